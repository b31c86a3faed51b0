/*
 * Tells Moxy how to fill SignInActivity's presenter field. getPresenterFields returns one
 * PresenterField that gets its presenter from the activity's provideSignInPresenter and then
 * writes that instance into the activity's presenter field.
 */
package com.belberex.socialnetwork.ui.signIn;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SignInActivity$$PresentersBinder extends moxy.PresenterBinder<SignInActivity> {
  @Override public List<PresenterField<? super SignInActivity>> getPresenterFields() {
    List<PresenterField<? super SignInActivity>> list = new ArrayList<>(1);
    
    list.add(new PresenterBinder());
    return list;
  }
  
  public class PresenterBinder extends PresenterField<SignInActivity> {
    public PresenterBinder() {
      super("presenter", null, SignInPresenter.class);
    }
    
    @Override
    public void bind(SignInActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter below returns the SignInPresenter built by the
      // activity.
      target.presenter = (SignInPresenter)presenter;
    }
    
    @Override
    public MvpPresenter<?> providePresenter(SignInActivity 
    target) {
        return target.provideSignInPresenter();
        }
  }
}
