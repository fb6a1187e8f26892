/*
 * Connects SearchActivity to the Hilt graph. The constructor registers a context-available
 * listener, so inject() runs before onCreate. inject() takes the component from
 * componentManager(), casts it to SearchActivity_GeneratedInjector and passes the activity in. The
 * component manager is built lazily and then shared. The view model factory wraps the platform
 * default so that view models come from the graph.
 */
package ru.pelraro.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for SearchActivity (written in the form Hilt generates): injects the activity once, before
 * its onCreate, and gives it the graph's view model factory.
 */
public abstract class Hilt_SearchActivity extends BaseMailActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected Hilt_SearchActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock means two threads that both saw null still make one
        // manager. The volatile field lets later readers skip the lock.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchActivity_GeneratedInjector) generatedComponent()).injectSearchActivity(UnsafeCasts.<SearchActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
