package ru.pelraro.dependencies

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.consentmanager.sdk.CMPConsentTool

/**
 * The consent tool for code that the graph does not inject.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ConsentEntryPoint {

    fun consentTool(): CMPConsentTool
}
