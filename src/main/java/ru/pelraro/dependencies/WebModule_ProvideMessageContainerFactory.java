/*
 * Creates a MessageContainer through WebModule's object instance on each call. A null result
 * throws a NullPointerException.
 */
package ru.pelraro.dependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import ru.pelraro.ui.webview.MessageContainer;

@DaggerGenerated
public final class WebModule_ProvideMessageContainerFactory {
  public static MessageContainer provideMessageContainer() {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideMessageContainer());
  }
}
