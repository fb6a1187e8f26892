/*
 * Supplies the interactors that view models use, installed in ViewModelComponent so they live only
 * as long as a view model's graph. All but BundleStorageInteractor are built from the injected
 * DataManager, some also with analytics, configuration or the application context. None is scoped,
 * so each injection point gets a new instance. PromoSheetInteractor depends on
 * PromoSheetProviderFactory, which this module also provides. FoldersRepository and
 * CreateFolderProgressInteractor both draw on DataManager's foldersRepository.
 */
package ru.pelraro.dependencies

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.auth.AccountManagerWrapper
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.logic.content.ContactDataManager
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.NetworkManager
import ru.pelraro.logic.content.impl.FoldersRepository
import ru.pelraro.ui.auth.universal.logscollector.LoginLogsInteractor
import ru.pelraro.ui.dialogs.CreateFolderProgressInteractor
import ru.pelraro.ui.dialogs.CreateFolderProgressInteractorImpl
import ru.pelraro.ui.dialogs.spam.ConfirmMarkSpamInteractor
import ru.pelraro.ui.folder.chooser.FolderChooserInteractor
import ru.pelraro.ui.fragments.mailbox.DeleteAccountInteractor
import ru.pelraro.ui.fragments.mailbox.PromoSheetInteractor
import ru.pelraro.ui.fragments.mailbox.mailview.MailViewInteractor
import ru.pelraro.ui.fragments.mailbox.mailview.MarkOperationsInteractor
import ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage.BundleStorageInteractor
import ru.pelraro.ui.fragments.mailbox.newmail.edit.EditNewMailInteractor
import ru.pelraro.ui.fragments.mailbox.newmail.feedback.FeedbackInteractor
import ru.pelraro.ui.fragments.mailbox.newmail.filled.FilledMailInteractor
import ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback.MailCategoryFeedbackInteractor
import ru.pelraro.ui.fragments.mailbox.translate.TranslateLetterInteractor
import ru.pelraro.ui.fragments.settings.smartsort.SmartSortManager
import ru.pelraro.ui.promosheet.PromoSheetProviderFactory
import ru.pelraro.ui.quickactions.folders.FoldersWatcherInteractor
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager

@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModule {

    /**
     * The ApplicationContext qualifier selects Hilt's application-wide Context. This is the one
     * provider here that takes no DataManager.
     */
    @Provides
    fun provideBundleStorageInteractor(@ApplicationContext context: Context): BundleStorageInteractor =
        BundleStorageInteractor(context)

    /**
     * The method name says CategoryFeedback, but the binding key is the return type, so callers
     * inject MailCategoryFeedbackInteractor.
     */
    @Provides
    fun provideCategoryFeedbackInteractor(
        dataManager: DataManager,
        mailAppAnalytics: MailAppAnalytics,
        @ApplicationContext context: Context
    ): MailCategoryFeedbackInteractor =
        MailCategoryFeedbackInteractor(dataManager, mailAppAnalytics, context)

    /**
     * Dagger binds by the return type, so the method's name only shapes the factory's name, not
     * what view models inject.
     */
    @Provides
    fun provideConfirmMarSpamInteractor(dataManager: DataManager): ConfirmMarkSpamInteractor =
        ConfirmMarkSpamInteractor(dataManager)

    /**
     * Exposes the interface while building CreateFolderProgressInteractorImpl over
     * DataManager.foldersRepository, the same property that provideFoldersRepository returns.
     */
    @Provides
    fun provideCreateFolderProgressInteractor(dataManager: DataManager): CreateFolderProgressInteractor =
        CreateFolderProgressInteractorImpl(dataManager.foldersRepository)

    /**
     * Takes NetworkManager alongside DataManager and analytics. No other provider in this module
     * asks for NetworkManager.
     */
    @Provides
    fun provideDeleteAccountInteractor(
        dataManager: DataManager,
        networkManager: NetworkManager,
        mailAppAnalytics: MailAppAnalytics
    ): DeleteAccountInteractor =
        DeleteAccountInteractor(dataManager, networkManager, mailAppAnalytics)

    @Provides
    fun provideEditNewMailInteractor(dataManager: DataManager): EditNewMailInteractor =
        EditNewMailInteractor(dataManager)

    /**
     * SSLCertificatesManager comes from WebModule's singleton binding, so every feedback
     * interactor uses one app-wide manager, while this interactor itself is rebuilt per request.
     */
    @Provides
    fun provideFeedbackInteractor(
        dataManager: DataManager,
        sSLCertificatesManager: SSLCertificatesManager,
        configurationRepository: ConfigurationRepository
    ): FeedbackInteractor =
        FeedbackInteractor(dataManager, sSLCertificatesManager, configurationRepository)

    @Provides
    fun provideFilledMailInteractor(dataManager: DataManager): FilledMailInteractor =
        FilledMailInteractor(dataManager)

    @Provides
    fun provideFolderChooserInteractor(
        dataManager: DataManager,
        mailAppAnalytics: MailAppAnalytics
    ): FolderChooserInteractor =
        FolderChooserInteractor(dataManager, mailAppAnalytics)

    /**
     * Hands out DataManager's existing folders repository instead of building one, so the object's
     * lifetime follows whatever that property returns.
     */
    @Provides
    fun provideFoldersRepository(dataManager: DataManager): FoldersRepository =
        dataManager.foldersRepository

    @Provides
    fun provideFoldersWatcherInteractor(dataManager: DataManager): FoldersWatcherInteractor =
        FoldersWatcherInteractor(dataManager)

    @Provides
    fun provideLoginLogsInteractor(
        @ApplicationContext context: Context,
        dataManager: DataManager
    ): LoginLogsInteractor =
        LoginLogsInteractor(context, dataManager)

    /**
     * Besides DataManager, this is the only provider here that needs ContactDataManager.
     */
    @Provides
    fun provideMailViewInteractor(
        dataManager: DataManager,
        contactDataManager: ContactDataManager
    ): MailViewInteractor =
        MailViewInteractor(dataManager, contactDataManager)

    @Provides
    fun provideMarkOperationsInteractor(dataManager: DataManager): MarkOperationsInteractor =
        MarkOperationsInteractor(dataManager)

    /**
     * PromoSheetProviderFactory comes from providePromoSheetProviderFactory below. Neither is
     * scoped, so each PromoSheetInteractor gets its own factory instance.
     */
    @Provides
    fun providePromoSheetInteractor(
        promoSheetProviderFactory: PromoSheetProviderFactory,
        dataManager: DataManager
    ): PromoSheetInteractor =
        PromoSheetInteractor(promoSheetProviderFactory, dataManager)

    /**
     * Takes five dependencies. AccountManagerWrapper and SmartSortManager are requested by no
     * other provider in this module.
     */
    @Provides
    fun providePromoSheetProviderFactory(
        dataManager: DataManager,
        configurationRepository: ConfigurationRepository,
        accountManagerWrapper: AccountManagerWrapper,
        @ApplicationContext context: Context,
        smartSortManager: SmartSortManager
    ): PromoSheetProviderFactory =
        PromoSheetProviderFactory(
            dataManager,
            configurationRepository,
            accountManagerWrapper,
            context,
            smartSortManager
        )

    @Provides
    fun provideTranslateLetterInteractor(
        dataManager: DataManager,
        mailAppAnalytics: MailAppAnalytics
    ): TranslateLetterInteractor =
        TranslateLetterInteractor(dataManager, mailAppAnalytics)
}
