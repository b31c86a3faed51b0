/*
 * Gives Moxy the single presenter field of SplashActivity. getPresenterFields returns one binder.
 * That binder creates the presenter by calling the activity's providePresenter and then stores the
 * result in the activity's splashPresenter field.
 */
package com.belberex.socialnetwork.ui.splash;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Binds SplashActivity.splashPresenter for Moxy and uses providePresenter as the factory.
 */
public class SplashActivity$$PresentersBinder extends PresenterBinder<com.belberex.socialnetwork.ui.splash.SplashActivity> {
  
  /**
   * Bind presenters and/or views factories packaged local with annotated target
   */
  @Override
  public List<PresenterField<? super SplashActivity>> getPresenterFields() {
    List<PresenterField<? super SplashActivity>> presenterBinders = new ArrayList<>(1);
    presenterBinders.add(new SplashPresenterBinder());
    return presenterBinders;
  }
  
  /**
   * Used in {@link #getPresenterFields()}
   */
  public class SplashPresenterBinder extends PresenterField<SplashActivity> {
    public SplashPresenterBinder() {
      super(
       "splashPresenter",
       null,
       SplashPresenter.class);
    }
    
    @Override
    public void bind(SplashActivity target, MvpPresenter presenter) {
      // The cast holds because providePresenter on the activity builds a SplashPresenter, and the
      // field is declared with that class.
      target.splashPresenter = (SplashPresenter) presenter;
    }
    
    @Override
    public MvpPresenter<?> providePresenter(SplashActivity delegated) {
      return delegated.providePresenter();
    }
  }
}
