/*
 * Tells Moxy how to create and inject the presenter for the color-picker screen.
 * getPresenterFields returns one field descriptor. Its providePresenter defers to the activity's
 * own factory method, and its bind writes the resulting instance into the activity's public
 * presenter field.
 */
package com.belberex.socialnetwork.ui.profileBackground;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProfileBackgroundColorPickerActivity$$PresentersBinder extends moxy.PresenterBinder<ProfileBackgroundColorPickerActivity> {
  @Override
  public List<PresenterField<? super ProfileBackgroundColorPickerActivity>> getPresenterFields() {
    // Capacity 1 matches the single @InjectPresenter field the activity declares.
    List<PresenterField<? super ProfileBackgroundColorPickerActivity>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<ProfileBackgroundColorPickerActivity> {
    public PresenterBinder() {
      // The tag "presenter" mirrors the field name, and the null second argument means no custom
      // presenter id is passed.
      super(
        "presenter",
        null,
        ProfileBackgroundColorPickerPresenter.class
      );
    }

    @Override
    public void bind(ProfileBackgroundColorPickerActivity target, MvpPresenter presenter) {
      target.presenter = (ProfileBackgroundColorPickerPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ProfileBackgroundColorPickerActivity delegated) {
      return delegated.providePresenter();
    }
  }
}
