package ru.pelraro.portal.app.adapter

import android.view.View
import ru.pelraro.portal.app.adapter.theme.ThemeChangeListener

interface ToolbarInjector {
    /**
     * Получает view, которое надо воткнуть в marusia-ui
     * и listener чтобы следить за сменой тем
     */
    fun injectToolbar(appId: String, toolbar: View, themeListener: ThemeChangeListener?)

    /**
     * Needs only the appId that was given to injectToolbar, not the View.
     */
    fun removeToolbar(appId: String)

    /**
     * Callback для получения toolbar расширения
     */
    fun interface ToolbarInjectingListener {
        // Same arguments as injectToolbar, so a listener can forward them directly.
        fun onToolbarInjected(appId: String, toolbar: View, themeListener: ThemeChangeListener?)
    }
}
