/*
 * Base class of MailApplication that owns its Hilt component. The component manager builds the
 * singleton component on first request, from a context module that wraps this application.
 * onCreate casts that component to the generated injector and injects the application.
 */
package ru.pelraro;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the application's Hilt component on first use and injects the application in onCreate.
 */
public abstract class Hilt_MailApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The lambda only runs when the manager first needs the component, not when this field is
   * initialised.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerMailApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MailApplication.this))
          .build());

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((MailApplication_GeneratedInjector) generatedComponent()).injectMailApplication(UnsafeCasts.<MailApplication>unsafeCast(this));
    // Injection runs before super.onCreate, so the injected fields are already set when the
    // platform's onCreate runs.
    super.onCreate();
  }
}
