/*
 * Tells the Moxy presenter machinery how to fill this fragment's one presenter field. It returns a
 * single entry naming the "presenter" field with a null tag and the MeNotificationPresenter type.
 * The entry can write a delivered presenter into that field or ask the fragment to build a new
 * one.
 */
package com.belberex.socialnetwork.ui.notifications.me;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

@SuppressWarnings({"unchecked", "NullableProblems", "ParameterCanBeLocal"})
public class MyNotificationFragment$$PresentersBinder extends PresenterBinder<MyNotificationFragment> {
    @Override
    public List<PresenterField<? super MyNotificationFragment>> getPresenterFields() {
        // Capacity 1 matches the single field added below.
        List<PresenterField<? super MyNotificationFragment>> result = new ArrayList<>(1);

        result.add(new PresenterField<MyNotificationFragment>("presenter", null, MeNotificationPresenter.class) {
            @Override
            public void bind(MyNotificationFragment target, MvpPresenter presenter) {
                // The cast only works if the delivered presenter is a MeNotificationPresenter,
                // which the type given in the constructor above declares.
                target.presenter = (MeNotificationPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(MyNotificationFragment target) {
                // Building a presenter is left to the fragment's @ProvidePresenter method, so it
                // receives the application's ComponentBridge.
                return target.providePresenter();
            }
        });

        return result;
    }
}
