/*
 * Builds the application's dependency graph for Hilt. A static builder creates SingletonCImpl,
 * which holds lazily built, cached providers for app-wide services and worker factories, and hands
 * out builders for the retained, activity, fragment, view, view-model and service components. Each
 * child component keeps references to its parents and resolves its dependencies from
 * SingletonCImpl's providers, so screens, workers and view models share one DataManager, one
 * AuthOperationExecutor and so on. Each component routes object requests through a
 * SwitchingProvider that picks a construction branch by integer id. Activities and fragments are
 * filled by field injection through MembersInjector calls, view models are built per request from
 * a class-name keyed map, and WorkManager workers are built through a class-name keyed map of
 * assisted factories.
 */
package ru.pelraro;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.consentmanager.sdk.CMPConsentTool;

import ru.pelraro.addressbook.backup.SystemContactsBackupWorker;
import ru.pelraro.addressbook.backup.SystemContactsBackupWorker_AssistedFactory;
import ru.pelraro.analytics.MailAnalytics;
import ru.pelraro.analytics.MailAppAnalytics;
import ru.pelraro.arbiter.RequestArbiter;
import ru.pelraro.auth.AccountManagerWrapper;
import ru.pelraro.auth.BaseAuthActivity_MembersInjector;
import ru.pelraro.auth.webview.VKConnectSignInDelegate;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger;
import ru.pelraro.credentialsexchanger.data.network.urlprovider.UrlProvider;
import ru.pelraro.deeplink.DeeplinkInteractor;
import ru.pelraro.dependencies.AdModule_ProvideAdAnalyticSenderFactory;
import ru.pelraro.dependencies.AdModule_ProvideMyTargetBannerCacheFactory;
import ru.pelraro.dependencies.AppModule_ProvideAccessCoroutineExecutorFactory;
import ru.pelraro.dependencies.AppModule_ProvideConsentManagerFactory;
import ru.pelraro.dependencies.AppModule_ProvideErrorReporterFactory;
import ru.pelraro.dependencies.AppModule_ProvideMailAppAnalyticsFactory;
import ru.pelraro.dependencies.AppModule_ProvideSmartSortManagerFactory;
import ru.pelraro.dependencies.AppModule_ProvideSoundServiceFactory;
import ru.pelraro.dependencies.AuthServiceModule;
import ru.pelraro.dependencies.AuthServiceModule_ProvideAuthOperationExecutorFactory;
import ru.pelraro.dependencies.AuthServiceModule_ProvideCommandAuthManagerFactory;
import ru.pelraro.dependencies.AuthServiceModule_ProvideManualAuthResolverFactory;
import ru.pelraro.dependencies.AuthServiceModule_ProvideNoAuthHandlerFactory;
import ru.pelraro.dependencies.AuthServiceModule_ProvideServerAnalyticsFactory;
import ru.pelraro.dependencies.AuthViewModelModule_ProvideCredentialsExchangerFactory;
import ru.pelraro.dependencies.AuthViewModelModule_ProvideForceVKIDAuthInteractorFactory;
import ru.pelraro.dependencies.AuthViewModelModule_ProvideInteractorAnalyticsProviderFactory;
import ru.pelraro.dependencies.AuthViewModelModule_ProvideMailFeatureProviderFactory;
import ru.pelraro.dependencies.AuthViewModelModule_ProvideSharedPreferencesProviderFactory;
import ru.pelraro.dependencies.AuthViewModelModule_ProvideUrlProviderFactory;
import ru.pelraro.dependencies.AuthViewModelModule_ProvideVKIDBindEmailPromoInteractorFactory;
import ru.pelraro.dependencies.AuthViewModelModule_ProvideVkAccountProviderFactory;
import ru.pelraro.dependencies.AuthViewModelModule_ProvideVkBindInteractorFactory;
import ru.pelraro.dependencies.AuthViewModelModule_ProvideVkSdkProviderFactory;
import ru.pelraro.dependencies.BaseModule_ProvideAccountManagerFactory;
import ru.pelraro.dependencies.BaseModule_ProvideActivityLifecycleHandlerFactory;
import ru.pelraro.dependencies.BaseModule_ProvideConfigurationRepositoryFactory;
import ru.pelraro.dependencies.BaseModule_ProvideContactDataManagerFactory;
import ru.pelraro.dependencies.BaseModule_ProvideDataManagerFactory;
import ru.pelraro.dependencies.BaseModule_ProvideDeeplinkInteractorFactory;
import ru.pelraro.dependencies.BaseModule_ProvideImageLoaderRepositoryFactory;
import ru.pelraro.dependencies.BaseModule_ProvideMailAnalyticsFactory;
import ru.pelraro.dependencies.BaseModule_ProvideNetworkManagerFactory;
import ru.pelraro.dependencies.BaseModule_ProvideRequestArbiterFactory;
import ru.pelraro.dependencies.BaseModule_ProvideSafetyDependenciesProviderFactory;
import ru.pelraro.dependencies.BaseModule_ProvideStringResolverFactory;
import ru.pelraro.dependencies.BaseModule_ProvideTimeSpentTrackerStorageFactory;
import ru.pelraro.dependencies.BaseModule_ProvideUniversalLinkManagerFactory;
import ru.pelraro.dependencies.CoroutinesModule_AppCoroutineScopeFactory;
import ru.pelraro.dependencies.CoroutinesModule_ProvidesDefaultDispatcherFactory;
import ru.pelraro.dependencies.CoroutinesModule_ProvidesIoDispatcherFactory;
import ru.pelraro.dependencies.CoroutinesModule_ProvidesViewModelDispatcherFactory;
import ru.pelraro.dependencies.FileManagerModule;
import ru.pelraro.dependencies.FileManagerModule_ProvideFileManagerAnalyticFactory;
import ru.pelraro.dependencies.MiniappFeatureModule_ProvideMiniappAnalyticsFactory;
import ru.pelraro.dependencies.MiniappFeatureModule_ProvideTimeSpentSessionTrackerFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideBundleStorageInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideCategoryFeedbackInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideConfirmMarSpamInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideCreateFolderProgressInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideDeleteAccountInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideEditNewMailInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideFeedbackInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideFilledMailInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideFolderChooserInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideFoldersRepositoryFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideFoldersWatcherInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideLoginLogsInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideMailViewInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideMarkOperationsInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvidePromoSheetInteractorFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvidePromoSheetProviderFactoryFactory;
import ru.pelraro.dependencies.ViewModelModule_ProvideTranslateLetterInteractorFactory;
import ru.pelraro.dependencies.VkAuthModule_ProvideVkSignInDelegateFactory;
import ru.pelraro.dependencies.WebModule_ProvideCookieKitFactoryFactory;
import ru.pelraro.dependencies.WebModule_ProvideMessageContainerFactory;
import ru.pelraro.dependencies.WebModule_ProvideSSLCertificatesManagerFactory;
import ru.pelraro.filemanager.FileBrowserActivity;
import ru.pelraro.filemanager.FileBrowserActivity_MembersInjector;
import ru.pelraro.filemanager.FileManagerAnalytic;
import ru.pelraro.imageloader.ImageLoaderRepository;
import ru.pelraro.interactor.AccessCoroutineExecutor;
import ru.pelraro.logic.cmd.prefetch.PushSmartRepliesPrefetchWorker;
import ru.pelraro.logic.cmd.prefetch.PushSmartRepliesPrefetchWorker_AssistedFactory;
import ru.pelraro.logic.content.ContactDataManager;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.logic.content.NetworkManager;
import ru.pelraro.logic.content.impl.FoldersRepository;
import ru.pelraro.logic.navigation.restoreauth.ReturnWorker;
import ru.pelraro.logic.navigation.restoreauth.ReturnWorker_AssistedFactory;
import ru.pelraro.logic.processors.auth.ManualAuthResolver;
import ru.pelraro.logic.processors.auth.NoAuthHandler;
import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.logic.shrink.service.ShrinkWorker;
import ru.pelraro.logic.shrink.service.ShrinkWorker_AssistedFactory;
import ru.pelraro.logic.sync.CheckInstalledPackagesWorker;
import ru.pelraro.logic.sync.CheckInstalledPackagesWorker_AssistedFactory;
import ru.pelraro.logic.sync.OfflineSyncWorker;
import ru.pelraro.logic.sync.OfflineSyncWorker_AssistedFactory;
import ru.pelraro.logic.sync.PollLocalPushesWorker;
import ru.pelraro.logic.sync.PollLocalPushesWorker_AssistedFactory;
import ru.pelraro.logic.sync.PushFolderSyncWorker;
import ru.pelraro.logic.sync.PushFolderSyncWorker_AssistedFactory;
import ru.pelraro.logic.sync.SendRadarLogsWorker;
import ru.pelraro.logic.sync.SendRadarLogsWorker_AssistedFactory;
import ru.pelraro.logic.sync.SyncCancelledTransactionsWorker;
import ru.pelraro.logic.sync.SyncCancelledTransactionsWorker_AssistedFactory;
import ru.pelraro.logic.sync.SyncSystemContactsWorker;
import ru.pelraro.logic.sync.SyncSystemContactsWorker_AssistedFactory;
import ru.pelraro.logic.universallink.UniversalLinkManager;
import ru.pelraro.miniapp.MiniappAnalytics;
import ru.pelraro.miniapp.di.MiniappModule_ProvideCredentialsExchangerFactory;
import ru.pelraro.miniapp.di.MiniappModule_ProvideUrlProviderFactory;
import ru.pelraro.miniapp.di.MiniappModule_ProvideVkAuthInteractorFactory;
import ru.pelraro.miniapp.di.MiniappModule_ProvideVkMiniappInteractorFactory;
import ru.pelraro.miniapp.interaction.VkAuthInteractor;
import ru.pelraro.miniapp.presentation.MiniAppsCatalogViewModel;
import ru.pelraro.miniapp.presentation.MiniAppsCatalogViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.miniapp.presentation.MiniappViewModel;
import ru.pelraro.miniapp.presentation.MiniappViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.miniapp.view.MiniAppsCatalogActivity;
import ru.pelraro.miniapp.view.MiniAppsCatalogActivity_MembersInjector;
import ru.pelraro.miniapp.view.MiniappActivity;
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory;
import ru.pelraro.portal.kit.single.SingleMailAppActivity;
import ru.pelraro.serverapi.Analytics;
import ru.pelraro.serverapi.CommandAuthManager;
import ru.pelraro.timespent.storage.TimeSpentTrackerStorage;
import ru.pelraro.timespent.tracker.TimeSpentSessionTracker;
import ru.pelraro.ui.BaseMailActivity;
import ru.pelraro.ui.BaseMailActivity_MembersInjector;
import ru.pelraro.ui.CommonReadActivity;
import ru.pelraro.ui.ReadThreadMailsActivity;
import ru.pelraro.ui.SearchActivity;
import ru.pelraro.ui.SlideStackActivity;
import ru.pelraro.ui.TwoPanelActivity;
import ru.pelraro.ui.auth.MailRuLoginActivity;
import ru.pelraro.ui.auth.universal.LeelooUniversalLoginScreenFragment;
import ru.pelraro.ui.auth.universal.LeelooUniversalLoginScreenFragment_MembersInjector;
import ru.pelraro.ui.auth.universal.OneTapRegViewModel;
import ru.pelraro.ui.auth.universal.OneTapRegViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.ForceVKIDAuthInteractor;
import ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.ForceVKIDAuthViewModel;
import ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.ForceVKIDAuthViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.VkSdkProvider;
import ru.pelraro.ui.auth.universal.logscollector.LoginLogsInteractor;
import ru.pelraro.ui.auth.universal.logscollector.LoginLogsViewModel;
import ru.pelraro.ui.auth.universal.logscollector.LoginLogsViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.auth.universal.vkidbindpromo.VKIDBindEmailPromoViewModel;
import ru.pelraro.ui.auth.universal.vkidbindpromo.VKIDBindEmailPromoViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.auth.universal.vkidbindpromo.interfaces.VKIDBindEmailPromoInteractor;
import ru.pelraro.ui.calls.CallsChatActivity;
import ru.pelraro.ui.calls.CallsChatActivity_MembersInjector;
import ru.pelraro.ui.calls.CallsSurveyActivity;
import ru.pelraro.ui.calls.CallsSurveyActivity_MembersInjector;
import ru.pelraro.ui.dialogs.AbstractAccessDialogFragment;
import ru.pelraro.ui.dialogs.AbstractAccessDialogFragment_MembersInjector;
import ru.pelraro.ui.dialogs.CreateFolderProgress;
import ru.pelraro.ui.dialogs.CreateFolderProgressInteractor;
import ru.pelraro.ui.dialogs.CreateFolderProgressViewModel;
import ru.pelraro.ui.dialogs.CreateFolderProgressViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderDialog;
import ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderDialog_MembersInjector;
import ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderViewModel;
import ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.dialogs.spam.ConfirmMarkSpamInteractor;
import ru.pelraro.ui.dialogs.spam.ConfirmMarkSpamViewModel;
import ru.pelraro.ui.dialogs.spam.ConfirmMarkSpamViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.folder.chooser.FolderChooserInteractor;
import ru.pelraro.ui.folder.chooser.FolderChooserViewModel;
import ru.pelraro.ui.folder.chooser.FolderChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.AbstractDialogAccessFragment;
import ru.pelraro.ui.fragments.AbstractDialogAccessFragment_MembersInjector;
import ru.pelraro.ui.fragments.AbstractWebViewHandlerFragment_MembersInjector;
import ru.pelraro.ui.fragments.RegistrationLibverifyFragment;
import ru.pelraro.ui.fragments.RegistrationLibverifyFragment_MembersInjector;
import ru.pelraro.ui.fragments.adapter.ad.AdAnalyticSender;
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerCache;
import ru.pelraro.ui.fragments.mailbox.AbstractAccessFragmentCore;
import ru.pelraro.ui.fragments.mailbox.AbstractAccessFragmentCore_MembersInjector;
import ru.pelraro.ui.fragments.mailbox.DeleteAccountFragment;
import ru.pelraro.ui.fragments.mailbox.DeleteAccountFragment_MembersInjector;
import ru.pelraro.ui.fragments.mailbox.DeleteAccountInteractor;
import ru.pelraro.ui.fragments.mailbox.DeleteAccountViewModel;
import ru.pelraro.ui.fragments.mailbox.DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.mailbox.FoldersDrawer;
import ru.pelraro.ui.fragments.mailbox.MailViewFragment;
import ru.pelraro.ui.fragments.mailbox.MailViewFragment_MembersInjector;
import ru.pelraro.ui.fragments.mailbox.MailsAbstractFragment;
import ru.pelraro.ui.fragments.mailbox.MailsAbstractFragment_MembersInjector;
import ru.pelraro.ui.fragments.mailbox.PromoSheetInteractor;
import ru.pelraro.ui.fragments.mailbox.PromoSheetViewModel;
import ru.pelraro.ui.fragments.mailbox.PromoSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.mailbox.ReadMailsAccessorFragment;
import ru.pelraro.ui.fragments.mailbox.ReadMailsAccessorFragment_MembersInjector;
import ru.pelraro.ui.fragments.mailbox.mailview.MailViewInteractor;
import ru.pelraro.ui.fragments.mailbox.mailview.MailViewViewModel;
import ru.pelraro.ui.fragments.mailbox.mailview.MailViewViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.mailbox.mailview.MarkOperationsInteractor;
import ru.pelraro.ui.fragments.mailbox.mailview.TranslateSectionViewModel;
import ru.pelraro.ui.fragments.mailbox.mailview.TranslateSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.mailbox.newmail.DraftMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.EditNewMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.FeedbackFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.FilledMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.ForwardMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.FromShortcutToMyselfMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.MySelfMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.NewMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.RedirectMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.ReplyFromSentFolderMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.ReplyMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.SharingMailFragment;
import ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage.BundleStorageInteractor;
import ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage.BundleStorageViewModel;
import ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage.BundleStorageViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.mailbox.newmail.edit.EditNewMailInteractor;
import ru.pelraro.ui.fragments.mailbox.newmail.edit.EditNewMailViewModel;
import ru.pelraro.ui.fragments.mailbox.newmail.edit.EditNewMailViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.mailbox.newmail.feedback.FeedbackInteractor;
import ru.pelraro.ui.fragments.mailbox.newmail.feedback.FeedbackViewModel;
import ru.pelraro.ui.fragments.mailbox.newmail.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.mailbox.newmail.filled.FilledMailInteractor;
import ru.pelraro.ui.fragments.mailbox.newmail.filled.FilledMailViewModel;
import ru.pelraro.ui.fragments.mailbox.newmail.filled.FilledMailViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback.MailCategoryFeedbackInteractor;
import ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback.MailCategoryFeedbackViewModel;
import ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback.MailCategoryFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.mailbox.translate.TranslateLetterInteractor;
import ru.pelraro.ui.fragments.settings.security.SecuritySettingsActivity;
import ru.pelraro.ui.fragments.settings.security.SecuritySettingsFragment;
import ru.pelraro.ui.fragments.settings.security.vkbind.VkBindInteractor;
import ru.pelraro.ui.fragments.settings.security.vkbind.VkBindViewModel;
import ru.pelraro.ui.fragments.settings.security.vkbind.VkBindViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.fragments.settings.smartsort.SmartSortManager;
import ru.pelraro.ui.portal.MailPortalActivity;
import ru.pelraro.ui.portal.MailPortalActivity_MembersInjector;
import ru.pelraro.ui.promosheet.PromoSheetProviderFactory;
import ru.pelraro.ui.quickactions.folders.FoldersWatcherInteractor;
import ru.pelraro.ui.quickactions.folders.FoldersWatcherViewModel;
import ru.pelraro.ui.quickactions.folders.FoldersWatcherViewModel_HiltModules_KeyModule_ProvideFactory;
import ru.pelraro.ui.readmail.ReadSearchActivity;
import ru.pelraro.ui.readmail.ReadThreadFirstMailActivity;
import ru.pelraro.ui.registration.ConfirmationMailRuActivity;
import ru.pelraro.ui.registration.MailRuRegistrationActivity;
import ru.pelraro.ui.registration.RegistrationPhoneActivity;
import ru.pelraro.ui.settings.DeleteAccountActivity;
import ru.pelraro.ui.settings.FoldersSettingsActivity;
import ru.pelraro.ui.theme.ThemePickerActivity;
import ru.pelraro.ui.theme.ThemePickerActivity_MembersInjector;
import ru.pelraro.ui.webview.AttachMoneyActivity;
import ru.pelraro.ui.webview.AttachMoneyActivity_MembersInjector;
import ru.pelraro.ui.webview.AuthorizedWebViewActivity;
import ru.pelraro.ui.webview.AuthorizedWebViewActivity_MembersInjector;
import ru.pelraro.ui.webview.ChangePasswordActivity;
import ru.pelraro.ui.webview.MessageAuthorizedWebViewActivity;
import ru.pelraro.ui.webview.MessageAuthorizedWebViewActivity_MembersInjector;
import ru.pelraro.ui.webview.MessageContainer;
import ru.pelraro.ui.webview.PaymentActivity;
import ru.pelraro.ui.webview.PaymentActivity_MembersInjector;
import ru.pelraro.ui.writemail.DraftActivity;
import ru.pelraro.ui.writemail.EditNewMailActivity;
import ru.pelraro.ui.writemail.FeedbackActivity;
import ru.pelraro.ui.writemail.FilledMailActivity;
import ru.pelraro.ui.writemail.ForwardActivity;
import ru.pelraro.ui.writemail.MailToMySelfActivity;
import ru.pelraro.ui.writemail.RedirectActivity;
import ru.pelraro.ui.writemail.ReplyActivity;
import ru.pelraro.ui.writemail.SharingActivity;
import ru.pelraro.ui.writemail.WriteActivity;
import ru.pelraro.uikit.reporter.ErrorReporter;
import ru.pelraro.util.StringResolver;
import ru.pelraro.util.analytics.interactor_analytics.InteractorAnalyticsProvider;
import ru.pelraro.util.analytics.storage.StorageAnalyticWorker;
import ru.pelraro.util.analytics.storage.StorageAnalyticWorker_AssistedFactory;
import ru.pelraro.util.background.StartServiceWorker;
import ru.pelraro.util.background.StartServiceWorker_AssistedFactory;
import ru.pelraro.util.feature.MailFeatureProvider;
import ru.pelraro.util.push.PushTokenCheckWorker;
import ru.pelraro.util.push.PushTokenCheckWorker_AssistedFactory;
import ru.pelraro.util.push.SendAllPongRequestWorker;
import ru.pelraro.util.push.SendAllPongRequestWorker_AssistedFactory;
import ru.pelraro.util.push.SyncPortalAppNotificationsWorker;
import ru.pelraro.util.push.SyncPortalAppNotificationsWorker_AssistedFactory;
import ru.pelraro.util.push.UpdateOrderStatusWorker;
import ru.pelraro.util.push.UpdateOrderStatusWorker_AssistedFactory;
import ru.pelraro.util.push.UpdatePaymentMetaWorker;
import ru.pelraro.util.push.UpdatePaymentMetaWorker_AssistedFactory;
import ru.pelraro.util.push.remote_exec.RemoteExecutionWorker;
import ru.pelraro.util.push.remote_exec.RemoteExecutionWorker_AssistedFactory;
import ru.pelraro.util.shared_prefs.SharedPreferencesProvider;
import ru.pelraro.util.sound.SoundService;
import ru.pelraro.util.vk_account.VkAccountProvider;
import ru.pelraro.utils.lifecycle.ActivityLifecycleHandler;
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager;

/**
 * Not meant to be instantiated: the private constructor leaves builder() as the only entry point,
 * and the nested types below carry all the behavior. Every component and builder type here is
 * private, so other code reaches them only through the MailApplication_HiltComponents interfaces
 * they implement.
 */
@DaggerGenerated
public final class DaggerMailApplication_HiltComponents_SingletonC {
  private DaggerMailApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Builders share nothing, so two builders each produce an
   * independent graph with its own cached DataManager, analytics and other singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for the root component. Only ApplicationContextModule must come from the
   * caller; AuthServiceModule and FileManagerModule have no setter here, so build() always
   * supplies them itself.
   */
  public static final class Builder {
    /**
     * Required input: stays null until applicationContextModule(...) is called, and build()
     * rejects it if it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Assigned only inside build(), since no setter exists, so it is null on the first build() and
     * holds the default instance after that.
     */
    private AuthServiceModule authServiceModule;

    /**
     * Same pattern as authServiceModule: only build() assigns it, with a new FileManagerModule
     * when it is still null.
     */
    private FileManagerModule fileManagerModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so a missing context module fails at this
     * call instead of later. Calling it twice keeps the last module. Returns this so the calls
     * chain.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException through checkBuilderRequirement when applicationContextModule
     * was never set. Otherwise it fills the optional modules and constructs the root component.
     * Each call makes a new SingletonCImpl, so building twice from one Builder gives two separate
     * graphs.
     */
    public MailApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // On a repeated build() the field already holds the instance from the first call, so two
      // graphs from one Builder share the module object itself, though not the values it provides.
      if (authServiceModule == null) {
        this.authServiceModule = new AuthServiceModule();
      }
      if (fileManagerModule == null) {
        this.fileManagerModule = new FileManagerModule();
      }
      // Argument order matches the SingletonCImpl constructor: context module, auth service
      // module, file manager module.
      return new SingletonCImpl(applicationContextModule, authServiceModule, fileManagerModule);
    }
  }

  /**
   * Needs no seed object, only the singleton parent. Each build() gives a new
   * ActivityRetainedCImpl with its own cached ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCBuilder implements MailApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MailApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Produces ActivityCImpl for one activity. activity(...) must be called before build(), which
   * throws IllegalStateException if it was not.
   */
  private static final class ActivityCBuilder implements MailApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * checkNotNull throws NullPointerException for a null activity. A second call replaces the
     * stored one. Returns this so the calls chain.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Each call creates a new ActivityCImpl. The builder keeps its activity, so calling build()
     * twice yields two components for the same activity.
     */
    @Override
    public MailApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Carries the whole parent chain (singleton, retained, activity) so the fragment component can
   * pass it on to view-with-fragment builders and delegate view-model factory lookups to its
   * activity.
   */
  private static final class FragmentCBuilder implements MailApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * The fragment is mandatory: null fails here with NullPointerException, and a missing one
     * fails in build() with IllegalStateException.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * A new FragmentCImpl per call, sharing the same parent components as every other fragment of
     * that activity.
     */
    @Override
    public MailApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for views attached under a fragment. Unlike ViewCBuilder, it also
   * captures the fragment component, so such views sit one level deeper in the chain.
   */
  private static final class ViewWithFragmentCBuilder implements MailApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Rejects a null view immediately. The last view set is the one used by build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if view(...) was never called.
     */
    @Override
    public MailApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds the component for views attached straight to an activity. Its parent chain stops at
   * ActivityCImpl and does not include a fragment.
   */
  private static final class ViewCBuilder implements MailApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Same contract as the fragment-view variant: null throws NullPointerException here, and a
     * missing view makes build() throw.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MailApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Its parents are only the singleton and the retained component, not an activity. View models
   * built through it can therefore draw only on bindings from those two scopes, which matches view
   * models outliving a single activity instance.
   */
  private static final class ViewModelCBuilder implements MailApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The SavedStateHandle is mandatory. checkNotNull rejects null immediately, and build()
     * rejects a handle that was never set.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Each call creates a new ViewModelCImpl with fresh SwitchingProviders, so nothing is cached
     * between separate view-model creations.
     */
    @Override
    public MailApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Its only parent is the singleton component: services sit directly under the application scope,
   * outside the activity chain.
   */
  private static final class ServiceCBuilder implements MailApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null throws NullPointerException here. Returns this for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when service(...) was never called.
     */
    @Override
    public MailApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Defines no inject methods or bindings of its own and carries only its parent chain. Views
   * under a fragment therefore get nothing from it beyond what the parents expose.
   */
  private static final class ViewWithFragmentCImpl extends MailApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Injects fragments and dialogs by field injection. Each public injectX method forwards to a
   * private injectX2 helper, which calls one or more MembersInjector methods, base-class injector
   * first, and returns the same instance. Every injected value comes from SingletonCImpl's
   * double-checked providers, so all fragments share one AuthOperationExecutor, one
   * DeeplinkInteractor and the same analytics objects.
   */
  private static final class FragmentCImpl extends MailApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the hosting activity. A fragment's default ViewModel factory thus sees the same
     * key set, Application and view-model builder as its activity, and its view models hang off
     * the retained component rather than the fragment.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component as the fragment parent. Each call returns a new builder.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Public entry used by the fragment's injection hook. The helper's return value is dropped
     * because injection changes the dialog in place.
     */
    @Override
    public void injectCleanFolderDialog(CleanFolderDialog cleanFolderDialog) {
      injectCleanFolderDialog2(cleanFolderDialog);
    }

    /**
     * Forwards to the helper, which sets only the inherited AuthOperationExecutor.
     */
    @Override
    public void injectCreateFolderProgress(CreateFolderProgress createFolderProgress) {
      injectCreateFolderProgress2(createFolderProgress);
    }

    /**
     * Forwards to the helper, which uses AbstractDialogAccessFragment's injector rather than
     * AbstractAccessDialogFragment's.
     */
    @Override
    public void injectFoldersDrawer(FoldersDrawer foldersDrawer) {
      injectFoldersDrawer2(foldersDrawer);
    }

    @Override
    public void injectAbstractDialogAccessFragment(AbstractDialogAccessFragment abstractDialogAccessFragment) {
      injectAbstractDialogAccessFragment2(abstractDialogAccessFragment);
    }

    @Override
    public void injectAbstractAccessDialogFragment(AbstractAccessDialogFragment abstractAccessDialogFragment) {
      injectAbstractAccessDialogFragment2(abstractAccessDialogFragment);
    }

    /**
     * The mail-composition fragments from here on share the two-injector pattern described at
     * injectDraftMailFragment2.
     */
    @Override
    public void injectDraftMailFragment(DraftMailFragment draftMailFragment) {
      injectDraftMailFragment2(draftMailFragment);
    }

    @Override
    public void injectMailViewFragment(MailViewFragment mailViewFragment) {
      injectMailViewFragment2(mailViewFragment);
    }

    @Override
    public void injectForwardMailFragment(ForwardMailFragment forwardMailFragment) {
      injectForwardMailFragment2(forwardMailFragment);
    }

    @Override
    public void injectEditNewMailFragment(EditNewMailFragment editNewMailFragment) {
      injectEditNewMailFragment2(editNewMailFragment);
    }

    @Override
    public void injectReplyFromSentFolderMailFragment(
        ReplyFromSentFolderMailFragment replyFromSentFolderMailFragment) {
      injectReplyFromSentFolderMailFragment2(replyFromSentFolderMailFragment);
    }

    /**
     * Unlike the composition fragments, this path does not set a DeeplinkInteractor; see the
     * helper.
     */
    @Override
    public void injectMailsAbstractFragment(MailsAbstractFragment mailsAbstractFragment) {
      injectMailsAbstractFragment2(mailsAbstractFragment);
    }

    @Override
    public void injectReadMailsAccessorFragment(
        ReadMailsAccessorFragment readMailsAccessorFragment) {
      injectReadMailsAccessorFragment2(readMailsAccessorFragment);
    }

    @Override
    public void injectFilledMailFragment(FilledMailFragment filledMailFragment) {
      injectFilledMailFragment2(filledMailFragment);
    }

    @Override
    public void injectRedirectMailFragment(RedirectMailFragment redirectMailFragment) {
      injectRedirectMailFragment2(redirectMailFragment);
    }

    @Override
    public void injectReplyMailFragment(ReplyMailFragment replyMailFragment) {
      injectReplyMailFragment2(replyMailFragment);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment2(feedbackFragment);
    }

    @Override
    public void injectNewMailFragment(NewMailFragment newMailFragment) {
      injectNewMailFragment2(newMailFragment);
    }

    @Override
    public void injectMySelfMailFragment(MySelfMailFragment mySelfMailFragment) {
      injectMySelfMailFragment2(mySelfMailFragment);
    }

    @Override
    public void injectSharingMailFragment(SharingMailFragment sharingMailFragment) {
      injectSharingMailFragment2(sharingMailFragment);
    }

    /**
     * This login fragment takes a different path from the access fragments; see the helper.
     */
    @Override
    public void injectLeelooUniversalLoginScreenFragment(
        LeelooUniversalLoginScreenFragment leelooUniversalLoginScreenFragment) {
      injectLeelooUniversalLoginScreenFragment2(leelooUniversalLoginScreenFragment);
    }

    @Override
    public void injectSecuritySettingsFragment(
        SecuritySettingsFragment securitySettingsFragment) {
      injectSecuritySettingsFragment2(securitySettingsFragment);
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
      injectDeleteAccountFragment2(deleteAccountFragment);
    }

    @Override
    public void injectRegistrationLibverifyFragment(
        RegistrationLibverifyFragment registrationLibverifyFragment) {
      injectRegistrationLibverifyFragment2(registrationLibverifyFragment);
    }

    @Override
    public void injectAbstractAccessFragmentCore(
        AbstractAccessFragmentCore abstractAccessFragmentCore) {
      injectAbstractAccessFragmentCore2(abstractAccessFragmentCore);
    }

    @Override
    public void injectFromShortcutToMyselfMailFragment(
        FromShortcutToMyselfMailFragment fromShortcutToMyselfMailFragment) {
      injectFromShortcutToMyselfMailFragment2(fromShortcutToMyselfMailFragment);
    }

    /**
     * Runs AbstractAccessDialogFragment's injector before CleanFolderDialog's own, so the
     * inherited AuthOperationExecutor is set first and the dialog's SoundService second. Both
     * values are cached singletons, so injecting again hands over the same objects.
     */
    private CleanFolderDialog injectCleanFolderDialog2(CleanFolderDialog instance) {
      AbstractAccessDialogFragment_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      CleanFolderDialog_MembersInjector.injectSoundService(instance, singletonCImpl.soundServiceProvider.get());
      return instance;
    }

    /**
     * CreateFolderProgress needs only the inherited AuthOperationExecutor. It has no injector of
     * its own in this graph.
     */
    private CreateFolderProgress injectCreateFolderProgress2(CreateFolderProgress instance) {
      AbstractAccessDialogFragment_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * FoldersDrawer goes through AbstractDialogAccessFragment's injector. Despite the similar
     * name, that is a different helper from AbstractAccessDialogFragment's, used by the two
     * dialogs above.
     */
    private FoldersDrawer injectFoldersDrawer2(FoldersDrawer instance) {
      AbstractDialogAccessFragment_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Covers fragments whose declared type is the base class itself; only the
     * AuthOperationExecutor is set.
     */
    private AbstractDialogAccessFragment injectAbstractDialogAccessFragment2(
        AbstractDialogAccessFragment instance) {
      AbstractDialogAccessFragment_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Base-type entry for the access dialogs: only AuthOperationExecutor, the same field the
     * dialog subclasses get first.
     */
    private AbstractAccessDialogFragment injectAbstractAccessDialogFragment2(
        AbstractAccessDialogFragment instance) {
      AbstractAccessDialogFragment_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Two base-class injectors: AbstractAccessFragmentCore supplies the AuthOperationExecutor and
     * AbstractWebViewHandlerFragment the DeeplinkInteractor. The draft, forward, edit,
     * reply-from-sent, filled, redirect, reply, feedback, new, myself, sharing and
     * shortcut-to-myself fragments all use this same two-step body.
     */
    private DraftMailFragment injectDraftMailFragment2(DraftMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    /**
     * Adds a third injector on top of the two base ones. MailViewFragment's own call receives the
     * same AuthOperationExecutor object as the core injector, because the provider caches it.
     */
    private MailViewFragment injectMailViewFragment2(MailViewFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      MailViewFragment_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Same two-step body as the draft fragment: the executor first, then the deeplink interactor.
     */
    private ForwardMailFragment injectForwardMailFragment2(ForwardMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    /**
     * Same two base injectors; EditNewMailFragment has no injector of its own here.
     */
    private EditNewMailFragment injectEditNewMailFragment2(EditNewMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    /**
     * Same two-step body; the sent-folder variant adds no fields of its own.
     */
    private ReplyFromSentFolderMailFragment injectReplyFromSentFolderMailFragment2(
        ReplyFromSentFolderMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    /**
     * Gets the executor through both the core injector and its own, both set to the same cached
     * instance. It does not go through the web-view handler injector, so no DeeplinkInteractor is
     * set on it.
     */
    private MailsAbstractFragment injectMailsAbstractFragment2(MailsAbstractFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      MailsAbstractFragment_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Mirrors MailsAbstractFragment: the core injector and its own both receive the cached
     * executor, and no deeplink interactor is set.
     */
    private ReadMailsAccessorFragment injectReadMailsAccessorFragment2(
        ReadMailsAccessorFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      ReadMailsAccessorFragment_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Filled-mail fragment: only the two base injectors; its view model gets its dependencies
     * separately through ViewModelCImpl.
     */
    private FilledMailFragment injectFilledMailFragment2(FilledMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    private RedirectMailFragment injectRedirectMailFragment2(RedirectMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    private ReplyMailFragment injectReplyMailFragment2(ReplyMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    /**
     * The plain new-mail fragment uses the same two base injectors as the other composition
     * fragments.
     */
    private NewMailFragment injectNewMailFragment2(NewMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    private MySelfMailFragment injectMySelfMailFragment2(MySelfMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    private SharingMailFragment injectSharingMailFragment2(SharingMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }

    /**
     * Skips the access-fragment injectors entirely. It receives MailAppAnalytics and, under the
     * setter name injectPreferencesProvider, the ConfigurationRepository singleton.
     */
    private LeelooUniversalLoginScreenFragment injectLeelooUniversalLoginScreenFragment2(
        LeelooUniversalLoginScreenFragment instance) {
      LeelooUniversalLoginScreenFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.mailAppAnalyticsProvider.get());
      LeelooUniversalLoginScreenFragment_MembersInjector.injectPreferencesProvider(instance, singletonCImpl.configurationRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the core executor: SecuritySettingsFragment gets no deeplink interactor and has no
     * injector of its own here.
     */
    private SecuritySettingsFragment injectSecuritySettingsFragment2(
        SecuritySettingsFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Core executor first, then three fields from DeleteAccountFragment's injector. Each get() may
     * build its singleton on first use; the error reporter and image loader, for example, are each
     * created from the application Context at that point.
     */
    private DeleteAccountFragment injectDeleteAccountFragment2(DeleteAccountFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      DeleteAccountFragment_MembersInjector.injectMailAppAnalytics(instance, singletonCImpl.mailAppAnalyticsProvider.get());
      DeleteAccountFragment_MembersInjector.injectErrorReporter(instance, singletonCImpl.errorReporterProvider.get());
      DeleteAccountFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoaderRepositoryProvider.get());
      return instance;
    }

    /**
     * Same shape as the login-screen fragment: analytics plus the ConfigurationRepository passed
     * as the preferences provider, with no access-fragment injectors.
     */
    private RegistrationLibverifyFragment injectRegistrationLibverifyFragment2(
        RegistrationLibverifyFragment instance) {
      RegistrationLibverifyFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.mailAppAnalyticsProvider.get());
      RegistrationLibverifyFragment_MembersInjector.injectPreferencesProvider(instance, singletonCImpl.configurationRepositoryProvider.get());
      return instance;
    }

    /**
     * Base-type entry for the core access fragments; only the AuthOperationExecutor is set.
     */
    private AbstractAccessFragmentCore injectAbstractAccessFragmentCore2(
        AbstractAccessFragmentCore instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Shortcut entry point for writing to oneself; same two-step body as MySelfMailFragment.
     */
    private FromShortcutToMyselfMailFragment injectFromShortcutToMyselfMailFragment2(
        FromShortcutToMyselfMailFragment instance) {
      AbstractAccessFragmentCore_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AbstractWebViewHandlerFragment_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      return instance;
    }
  }

  /**
   * Component for views attached directly to an activity. It declares no inject methods and only
   * keeps its parent chain.
   */
  private static final class ViewCImpl extends MailApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Injects activities and produces the view-model factory for them. As in the fragment component,
   * each public injectX forwards to a private injectX2 that applies MembersInjector calls base
   * class first. Most mail activities receive the same four BaseMailActivity fields; some add a
   * CookieKitFactory, and two of those also get a MessageContainer.
   */
  private static final class ActivityCImpl extends MailApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Builds the InternalFactoryFactory Hilt uses to decide, per ViewModel class, whether to
     * create it through the view-model component. It combines the Application from
     * ApplicationContextModule, the key set below and a fresh ViewModelCBuilder, and a new object
     * and a new key set are made on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Holds the class-name keys of the 21 view models bound in ViewModelCImpl. The set and the map
     * in getHiltViewModelMap must name the same classes, since Hilt's factory consults the set
     * before looking the name up in the map. ImmutableSet.of silently drops duplicates.
     */
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(BundleStorageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CleanFolderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConfirmMarkSpamViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CreateFolderProgressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditNewMailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilledMailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FolderChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FoldersWatcherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForceVKIDAuthViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginLogsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MailCategoryFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MailViewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MiniAppsCatalogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MiniappViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OneTapRegViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PromoSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TranslateSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VKIDBindEmailPromoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VkBindViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * A new builder per call, with the same two parents as the one passed into
     * getHiltInternalFactoryFactory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Hands this activity component to the fragment builder, which is how fragments reach the
     * activity's view-model factory.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views created here get the activity chain but no fragment; fragment-hosted views use the
     * builder from FragmentCImpl instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Like every inject method below, it forwards to a private helper whose returned instance is
     * discarded.
     */
    @Override
    public void injectCallsSurveyActivity(CallsSurveyActivity callsSurveyActivity) {
      injectCallsSurveyActivity2(callsSurveyActivity);
    }

    @Override
    public void injectCallsChatActivity(CallsChatActivity callsChatActivity) {
      injectCallsChatActivity2(callsChatActivity);
    }

    @Override
    public void injectCommonReadActivity(CommonReadActivity commonReadActivity) {
      injectCommonReadActivity2(commonReadActivity);
    }

    @Override
    public void injectReadSearchActivity(ReadSearchActivity readSearchActivity) {
      injectReadSearchActivity2(readSearchActivity);
    }

    @Override
    public void injectSlideStackActivity(SlideStackActivity slideStackActivity) {
      injectSlideStackActivity2(slideStackActivity);
    }

    @Override
    public void injectMessageAuthorizedWebViewActivity(
        MessageAuthorizedWebViewActivity messageAuthorizedWebViewActivity) {
      injectMessageAuthorizedWebViewActivity2(messageAuthorizedWebViewActivity);
    }

    @Override
    public void injectAuthorizedWebViewActivity(
        AuthorizedWebViewActivity authorizedWebViewActivity) {
      injectAuthorizedWebViewActivity2(authorizedWebViewActivity);
    }

    @Override
    public void injectThemePickerActivity(ThemePickerActivity themePickerActivity) {
      injectThemePickerActivity2(themePickerActivity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity2(feedbackActivity);
    }

    @Override
    public void injectSharingActivity(SharingActivity sharingActivity) {
      injectSharingActivity2(sharingActivity);
    }

    @Override
    public void injectConfirmationMailRuActivity(
        ConfirmationMailRuActivity confirmationMailRuActivity) {
      injectConfirmationMailRuActivity2(confirmationMailRuActivity);
    }

    /**
     * Login activity: its helper uses BaseAuthActivity's injector, not BaseMailActivity's.
     */
    @Override
    public void injectMailRuLoginActivity(MailRuLoginActivity mailRuLoginActivity) {
      injectMailRuLoginActivity2(mailRuLoginActivity);
    }

    @Override
    public void injectReplyActivity(ReplyActivity replyActivity) {
      injectReplyActivity2(replyActivity);
    }

    @Override
    public void injectDraftActivity(DraftActivity draftActivity) {
      injectDraftActivity2(draftActivity);
    }

    @Override
    public void injectForwardActivity(ForwardActivity forwardActivity) {
      injectForwardActivity2(forwardActivity);
    }

    @Override
    public void injectSingleMailAppActivity(SingleMailAppActivity singleMailAppActivity) {
      injectSingleMailAppActivity2(singleMailAppActivity);
    }

    @Override
    public void injectEditNewMailActivity(EditNewMailActivity editNewMailActivity) {
      injectEditNewMailActivity2(editNewMailActivity);
    }

    @Override
    public void injectRegistrationPhoneActivity(
        RegistrationPhoneActivity registrationPhoneActivity) {
      injectRegistrationPhoneActivity2(registrationPhoneActivity);
    }

    @Override
    public void injectTwoPanelActivity(TwoPanelActivity twoPanelActivity) {
      injectTwoPanelActivity2(twoPanelActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectPaymentActivity(PaymentActivity paymentActivity) {
      injectPaymentActivity2(paymentActivity);
    }

    @Override
    public void injectReadThreadMailsActivity(ReadThreadMailsActivity readThreadMailsActivity) {
      injectReadThreadMailsActivity2(readThreadMailsActivity);
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
      injectDeleteAccountActivity2(deleteAccountActivity);
    }

    @Override
    public void injectFoldersSettingsActivity(FoldersSettingsActivity foldersSettingsActivity) {
      injectFoldersSettingsActivity2(foldersSettingsActivity);
    }

    @Override
    public void injectFilledMailActivity(FilledMailActivity filledMailActivity) {
      injectFilledMailActivity2(filledMailActivity);
    }

    /**
     * The file browser takes a separate path with a single analytics field; see the helper.
     */
    @Override
    public void injectFileBrowserActivity(FileBrowserActivity fileBrowserActivity) {
      injectFileBrowserActivity2(fileBrowserActivity);
    }

    @Override
    public void injectMailToMySelfActivity(MailToMySelfActivity mailToMySelfActivity) {
      injectMailToMySelfActivity2(mailToMySelfActivity);
    }

    @Override
    public void injectRedirectActivity(RedirectActivity redirectActivity) {
      injectRedirectActivity2(redirectActivity);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    @Override
    public void injectReadThreadFirstMailActivity(
        ReadThreadFirstMailActivity readThreadFirstMailActivity) {
      injectReadThreadFirstMailActivity2(readThreadFirstMailActivity);
    }

    @Override
    public void injectMailRuRegistrationActivity(MailRuRegistrationActivity mailRuRegistrationActivity) {
    }

    @Override
    public void injectWriteActivity(WriteActivity writeActivity) {
      injectWriteActivity2(writeActivity);
    }

    @Override
    public void injectSecuritySettingsActivity(SecuritySettingsActivity securitySettingsActivity) {
      injectSecuritySettingsActivity2(securitySettingsActivity);
    }

    @Override
    public void injectMiniAppsCatalogActivity(MiniAppsCatalogActivity miniAppsCatalogActivity) {
      injectMiniAppsCatalogActivity2(miniAppsCatalogActivity);
    }

    @Override
    public void injectMiniappActivity(MiniappActivity miniappActivity) {
    }

    @Override
    public void injectAttachMoneyActivity(AttachMoneyActivity attachMoneyActivity) {
      injectAttachMoneyActivity2(attachMoneyActivity);
    }

    /**
     * Portal activity: its helper uses MailPortalActivity's own injector for two of the four base
     * fields.
     */
    @Override
    public void injectMailPortalActivity(MailPortalActivity mailPortalActivity) {
      injectMailPortalActivity2(mailPortalActivity);
    }

    @Override
    public void injectBaseMailActivity(BaseMailActivity baseMailActivity) {
      injectBaseMailActivity2(baseMailActivity);
    }

    /**
     * BaseMailActivity's injector sets four fields in a fixed order: SSL certificate manager,
     * deeplink interactor, universal link manager and auth executor. CallsSurveyActivity's own
     * injector then adds the CookieKitFactory, so the base-class fields are always in place before
     * the subclass field.
     */
    private CallsSurveyActivity injectCallsSurveyActivity2(CallsSurveyActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      CallsSurveyActivity_MembersInjector.injectCookieKitFactory(instance, singletonCImpl.cookieKitFactoryProvider.get());
      return instance;
    }

    /**
     * Identical to the survey activity: the four base fields, then CallsChatActivity's own
     * CookieKitFactory.
     */
    private CallsChatActivity injectCallsChatActivity2(CallsChatActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      CallsChatActivity_MembersInjector.injectCookieKitFactory(instance, singletonCImpl.cookieKitFactoryProvider.get());
      return instance;
    }

    /**
     * Only the four BaseMailActivity fields; the read, search, compose, settings and thread
     * activities below share this exact body.
     */
    private CommonReadActivity injectCommonReadActivity2(CommonReadActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private ReadSearchActivity injectReadSearchActivity2(ReadSearchActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private SlideStackActivity injectSlideStackActivity2(SlideStackActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Goes through three injectors. The instance is passed to AuthorizedWebViewActivity's injector
     * as well, so it gets the cookie factory from that parent class and the MessageContainer from
     * its own, which makes it one of the two activities holding the shared MessageContainer.
     */
    private MessageAuthorizedWebViewActivity injectMessageAuthorizedWebViewActivity2(
        MessageAuthorizedWebViewActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AuthorizedWebViewActivity_MembersInjector.injectCookieKitFactory(instance, singletonCImpl.cookieKitFactoryProvider.get());
      MessageAuthorizedWebViewActivity_MembersInjector.injectMessageContainer(instance, singletonCImpl.messageContainerProvider.get());
      return instance;
    }

    /**
     * Base fields plus the cookie factory. MessageAuthorizedWebViewActivity and
     * ChangePasswordActivity reuse this class's injector for the same field.
     */
    private AuthorizedWebViewActivity injectAuthorizedWebViewActivity2(
        AuthorizedWebViewActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AuthorizedWebViewActivity_MembersInjector.injectCookieKitFactory(instance, singletonCImpl.cookieKitFactoryProvider.get());
      return instance;
    }

    /**
     * Theme picker: base fields plus its own CookieKitFactory, the same cached instance every
     * cookie-using activity receives.
     */
    private ThemePickerActivity injectThemePickerActivity2(ThemePickerActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      ThemePickerActivity_MembersInjector.injectCookieKitFactory(instance, singletonCImpl.cookieKitFactoryProvider.get());
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private SharingActivity injectSharingActivity2(SharingActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Auth activities skip BaseMailActivity's injector: BaseAuthActivity's injector gives them
     * only the VKConnectSignInDelegate, a singleton built with no inputs (case 42).
     */
    private ConfirmationMailRuActivity injectConfirmationMailRuActivity2(
        ConfirmationMailRuActivity instance) {
      BaseAuthActivity_MembersInjector.injectVkConnectSignInDelegate(instance, singletonCImpl.vKConnectSignInDelegateProvider.get());
      return instance;
    }

    /**
     * Same single auth field as the confirmation activity, from the same cached delegate.
     */
    private MailRuLoginActivity injectMailRuLoginActivity2(MailRuLoginActivity instance) {
      BaseAuthActivity_MembersInjector.injectVkConnectSignInDelegate(instance, singletonCImpl.vKConnectSignInDelegateProvider.get());
      return instance;
    }

    private ReplyActivity injectReplyActivity2(ReplyActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private DraftActivity injectDraftActivity2(DraftActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private ForwardActivity injectForwardActivity2(ForwardActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private SingleMailAppActivity injectSingleMailAppActivity2(SingleMailAppActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private EditNewMailActivity injectEditNewMailActivity2(EditNewMailActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private RegistrationPhoneActivity injectRegistrationPhoneActivity2(
        RegistrationPhoneActivity instance) {
      // Third auth activity with this single-field body; all three share one delegate instance.
      BaseAuthActivity_MembersInjector.injectVkConnectSignInDelegate(instance, singletonCImpl.vKConnectSignInDelegateProvider.get());
      return instance;
    }

    private TwoPanelActivity injectTwoPanelActivity2(TwoPanelActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Sets the cookie factory and message container through PaymentActivity's own injector, not
     * AuthorizedWebViewActivity's. It ends up with the same two singletons as
     * MessageAuthorizedWebViewActivity.
     */
    private PaymentActivity injectPaymentActivity2(PaymentActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      PaymentActivity_MembersInjector.injectCookieKitFactory(instance, singletonCImpl.cookieKitFactoryProvider.get());
      PaymentActivity_MembersInjector.injectMessageContainer(instance, singletonCImpl.messageContainerProvider.get());
      return instance;
    }

    private ReadThreadMailsActivity injectReadThreadMailsActivity2(ReadThreadMailsActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private DeleteAccountActivity injectDeleteAccountActivity2(DeleteAccountActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private FoldersSettingsActivity injectFoldersSettingsActivity2(FoldersSettingsActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private FilledMailActivity injectFilledMailActivity2(FilledMailActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Only one field. The first get() on this provider builds FileManagerAnalytic (case 27), which
     * first resolves MailAnalytics (case 28) from the Context.
     */
    private FileBrowserActivity injectFileBrowserActivity2(FileBrowserActivity instance) {
      FileBrowserActivity_MembersInjector.injectMAnalytics(instance, singletonCImpl.fileManagerAnalyticProvider.get());
      return instance;
    }

    private MailToMySelfActivity injectMailToMySelfActivity2(MailToMySelfActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private RedirectActivity injectRedirectActivity2(RedirectActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Base fields, then the cookie factory through AuthorizedWebViewActivity's injector, so
     * ChangePasswordActivity is handled as a subclass of that web-view activity.
     */
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AuthorizedWebViewActivity_MembersInjector.injectCookieKitFactory(instance, singletonCImpl.cookieKitFactoryProvider.get());
      return instance;
    }

    private ReadThreadFirstMailActivity injectReadThreadFirstMailActivity2(
        ReadThreadFirstMailActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private WriteActivity injectWriteActivity2(WriteActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    private SecuritySettingsActivity injectSecuritySettingsActivity2(
        SecuritySettingsActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Only the session tracker. The first call builds TimeSpentTrackerStorage (case 30) and then
     * the tracker around it (case 29); later catalog activities reuse both.
     */
    private MiniAppsCatalogActivity injectMiniAppsCatalogActivity2(
        MiniAppsCatalogActivity instance) {
      MiniAppsCatalogActivity_MembersInjector.injectSessionTracker(instance, singletonCImpl.timeSpentSessionTrackerProvider.get());
      return instance;
    }

    /**
     * Base fields plus AttachMoneyActivity's own CookieKitFactory.
     */
    private AttachMoneyActivity injectAttachMoneyActivity2(AttachMoneyActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      AttachMoneyActivity_MembersInjector.injectCookieKitFactory(instance, singletonCImpl.cookieKitFactoryProvider.get());
      return instance;
    }

    /**
     * Uses only MailPortalActivity's injector, which sets the SSL manager and the executor.
     * Neither a DeeplinkInteractor nor a UniversalLinkManager is set on it here.
     */
    private MailPortalActivity injectMailPortalActivity2(MailPortalActivity instance) {
      MailPortalActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      MailPortalActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }

    /**
     * Base-type entry: the same four fields every BaseMailActivity subclass above receives first.
     */
    private BaseMailActivity injectBaseMailActivity2(BaseMailActivity instance) {
      BaseMailActivity_MembersInjector.injectSSLCertificatesManager(instance, singletonCImpl.sSLCertificatesManagerProvider.get());
      BaseMailActivity_MembersInjector.injectDeeplinkInteractor(instance, singletonCImpl.deeplinkInteractorProvider.get());
      BaseMailActivity_MembersInjector.injectUniversalLinkManager(instance, singletonCImpl.universalLinkManagerProvider.get());
      BaseMailActivity_MembersInjector.injectAuthOperationExecutor(instance, singletonCImpl.authOperationExecutorProvider.get());
      return instance;
    }
  }

  /**
   * Created once per view-model request with that request's SavedStateHandle. It holds one
   * SwitchingProvider per ViewModel class and helper methods that assemble interactors from
   * singleton providers. None of these is cached, so every get() builds a new ViewModel and new
   * interactors, and keeping the ViewModel across configuration changes is left to the Android
   * ViewModelStore.
   */
  private static final class ViewModelCImpl extends MailApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each ViewModel provider field is assigned in initialize() with its own id, and every get()
     * on it constructs a new instance.
     */
    private Provider<BundleStorageViewModel> bundleStorageViewModelProvider;

    private Provider<CleanFolderViewModel> cleanFolderViewModelProvider;

    private Provider<ConfirmMarkSpamViewModel> confirmMarkSpamViewModelProvider;

    private Provider<CreateFolderProgressViewModel> createFolderProgressViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<EditNewMailViewModel> editNewMailViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FilledMailViewModel> filledMailViewModelProvider;

    private Provider<FolderChooserViewModel> folderChooserViewModelProvider;

    private Provider<FoldersWatcherViewModel> foldersWatcherViewModelProvider;

    private Provider<ForceVKIDAuthViewModel> forceVKIDAuthViewModelProvider;

    private Provider<LoginLogsViewModel> loginLogsViewModelProvider;

    private Provider<MailCategoryFeedbackViewModel> mailCategoryFeedbackViewModelProvider;

    private Provider<MailViewViewModel> mailViewViewModelProvider;

    private Provider<MiniAppsCatalogViewModel> miniAppsCatalogViewModelProvider;

    private Provider<MiniappViewModel> miniappViewModelProvider;

    private Provider<OneTapRegViewModel> oneTapRegViewModelProvider;

    private Provider<PromoSheetViewModel> promoSheetViewModelProvider;

    private Provider<TranslateSectionViewModel> translateSectionViewModelProvider;

    private Provider<VKIDBindEmailPromoViewModel> vKIDBindEmailPromoViewModelProvider;

    private Provider<VkBindViewModel> vkBindViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);
    }

    /**
     * Application Context from ApplicationContextModule, fetched on each call. Helpers such as
     * getUrlProvider, getVkSdkProvider and getBundleStorageInteractor call it every time they run.
     */
    private Context getContext() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
    }

    /**
     * Builds a new interactor on every call; only its three inputs are cached singletons. Its only
     * caller is the DeleteAccountViewModel branch (id 4).
     */
    private DeleteAccountInteractor getDeleteAccountInteractor() {
      return ViewModelModule_ProvideDeleteAccountInteractorFactory.provideDeleteAccountInteractor(singletonCImpl.dataManagerProvider.get(), singletonCImpl.networkManagerProvider.get(), singletonCImpl.mailAppAnalyticsProvider.get());
    }

    /**
     * Wraps the shared DataManager. Each EditNewMailViewModel gets its own interactor instance.
     */
    private EditNewMailInteractor getEditNewMailInteractor() {
      return ViewModelModule_ProvideEditNewMailInteractorFactory.provideEditNewMailInteractor(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Combines DataManager, the SSL certificate manager and the configuration repository. Its only
     * caller is FeedbackViewModel (id 6).
     */
    private FeedbackInteractor getFeedbackInteractor() {
      return ViewModelModule_ProvideFeedbackInteractorFactory.provideFeedbackInteractor(singletonCImpl.dataManagerProvider.get(), singletonCImpl.sSLCertificatesManagerProvider.get(), singletonCImpl.configurationRepositoryProvider.get());
    }

    /**
     * DataManager only. Used by FilledMailViewModel together with a separate
     * MarkOperationsInteractor.
     */
    private FilledMailInteractor getFilledMailInteractor() {
      return ViewModelModule_ProvideFilledMailInteractorFactory.provideFilledMailInteractor(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Needs DataManager and MailAppAnalytics; built fresh for each FolderChooserViewModel.
     */
    private FolderChooserInteractor getFolderChooserInteractor() {
      return ViewModelModule_ProvideFolderChooserInteractorFactory.provideFolderChooserInteractor(singletonCImpl.dataManagerProvider.get(), singletonCImpl.mailAppAnalyticsProvider.get());
    }

    /**
     * FoldersRepository built from DataManager. Its only caller is CleanFolderViewModel (id 1).
     */
    private FoldersRepository getFoldersRepository() {
      return ViewModelModule_ProvideFoldersRepositoryFactory.provideFoldersRepository(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * DataManager only; one new interactor per FoldersWatcherViewModel.
     */
    private FoldersWatcherInteractor getFoldersWatcherInteractor() {
      return ViewModelModule_ProvideFoldersWatcherInteractorFactory.provideFoldersWatcherInteractor(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Uses getVkSdkProvider() and a CredentialsExchanger from AuthViewModelModule's no-argument
     * method, not the miniapp exchanger built by getCredentialsExchanger().
     */
    private ForceVKIDAuthInteractor getForceVKIDAuthInteractor() {
      return AuthViewModelModule_ProvideForceVKIDAuthInteractorFactory.provideForceVKIDAuthInteractor(singletonCImpl.configurationRepositoryProvider.get(), getVkSdkProvider(), AuthViewModelModule_ProvideCredentialsExchangerFactory.provideCredentialsExchanger());
    }

    /**
     * Binds each ViewModel provider to a SwitchingProvider id from 0 to 20. These ids must match
     * the case labels in SwitchingProvider.get: id 13, for example, yields MailViewViewModel. The
     * wrappers read their dependencies only at get() time, so the assignment order here does not
     * matter.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.bundleStorageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cleanFolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.confirmMarkSpamViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.createFolderProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.editNewMailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.filledMailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.folderChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.foldersWatcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.forceVKIDAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginLogsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mailCategoryFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mailViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.miniAppsCatalogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.miniappViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.oneTapRegViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.promoSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.translateSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.vKIDBindEmailPromoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.vkBindViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
    }

    /**
     * Context only, built fresh per call. VkBindViewModel and VKIDBindEmailPromoViewModel each get
     * their own instance through their interactors.
     */
    private InteractorAnalyticsProvider getInteractorAnalyticsProvider() {
      return AuthViewModelModule_ProvideInteractorAnalyticsProviderFactory.provideInteractorAnalyticsProvider(getContext());
    }

    /**
     * Context plus DataManager. LoginLogsViewModel is its only caller.
     */
    private LoginLogsInteractor getLoginLogsInteractor() {
      return ViewModelModule_ProvideLoginLogsInteractorFactory.provideLoginLogsInteractor(getContext(), singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Argument order puts Context last, after DataManager and analytics; keep it aligned with the
     * module method's signature.
     */
    private MailCategoryFeedbackInteractor getMailCategoryFeedbackInteractor() {
      return ViewModelModule_ProvideCategoryFeedbackInteractorFactory.provideCategoryFeedbackInteractor(singletonCImpl.dataManagerProvider.get(), singletonCImpl.mailAppAnalyticsProvider.get(), getContext());
    }

    /**
     * Called by both getVKIDBindEmailPromoInteractor and getVkBindInteractor, each time building a
     * new MailFeatureProvider from Context and DataManager.
     */
    private MailFeatureProvider getMailFeatureProvider() {
      return AuthViewModelModule_ProvideMailFeatureProviderFactory.provideMailFeatureProvider(getContext(), singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Also pulls the ContactDataManager singleton. Its first creation itself resolves DataManager,
     * because case 20 depends on case 1.
     */
    private MailViewInteractor getMailViewInteractor() {
      return ViewModelModule_ProvideMailViewInteractorFactory.provideMailViewInteractor(singletonCImpl.dataManagerProvider.get(), singletonCImpl.contactDataManagerProvider.get());
    }

    /**
     * Shared helper: FilledMailViewModel and MailViewViewModel both take a
     * MarkOperationsInteractor, and each gets its own instance.
     */
    private MarkOperationsInteractor getMarkOperationsInteractor() {
      return ViewModelModule_ProvideMarkOperationsInteractorFactory.provideMarkOperationsInteractor(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Miniapp variant: it calls getUrlProvider() each time, so every VkAuthInteractor carries its
     * own exchanger and URL provider.
     */
    private CredentialsExchanger getCredentialsExchanger() {
      return MiniappModule_ProvideCredentialsExchangerFactory.provideCredentialsExchanger(getUrlProvider());
    }

    /**
     * MiniappModule's UrlProvider, distinct from getUrlProvider0, which goes through
     * AuthViewModelModule.
     */
    private UrlProvider getUrlProvider() {
      return MiniappModule_ProvideUrlProviderFactory.provideUrlProvider(getContext());
    }

    /**
     * Nests getPromoSheetProviderFactory(), so one PromoSheetViewModel triggers two DataManager
     * lookups that return the same cached instance.
     */
    private PromoSheetInteractor getPromoSheetInteractor() {
      return ViewModelModule_ProvidePromoSheetInteractorFactory.providePromoSheetInteractor(getPromoSheetProviderFactory(), singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Five inputs: DataManager, ConfigurationRepository, AccountManagerWrapper, a fresh Context
     * and SmartSortManager. The first use of the last one builds it from Context and the
     * configuration repository (case 52).
     */
    private PromoSheetProviderFactory getPromoSheetProviderFactory() {
      return ViewModelModule_ProvidePromoSheetProviderFactoryFactory.providePromoSheetProviderFactory(singletonCImpl.dataManagerProvider.get(), singletonCImpl.configurationRepositoryProvider.get(), singletonCImpl.accountManagerWrapperProvider.get(), getContext(), singletonCImpl.smartSortManagerProvider.get());
    }

    /**
     * Context-only provider, rebuilt on each call. Only the VKID bind-email promo interactor uses
     * it.
     */
    private SharedPreferencesProvider getSharedPreferencesProvider() {
      return AuthViewModelModule_ProvideSharedPreferencesProviderFactory.provideSharedPreferencesProvider(getContext());
    }

    /**
     * DataManager and MailAppAnalytics; backs TranslateSectionViewModel (id 18).
     */
    private TranslateLetterInteractor getTranslateLetterInteractor() {
      return ViewModelModule_ProvideTranslateLetterInteractorFactory.provideTranslateLetterInteractor(singletonCImpl.dataManagerProvider.get(), singletonCImpl.mailAppAnalyticsProvider.get());
    }

    /**
     * Auth-flow UrlProvider, used only by OneTapRegViewModel alongside getVkSdkProvider().
     */
    private UrlProvider getUrlProvider0() {
      return AuthViewModelModule_ProvideUrlProviderFactory.provideUrlProvider(getContext());
    }

    /**
     * The largest assembly here, with eight arguments. Four are built on the spot
     * (VkAccountProvider, MailFeatureProvider, SharedPreferencesProvider,
     * InteractorAnalyticsProvider) and each calls getContext() itself; the CredentialsExchanger
     * comes from the static no-argument method, and the other three are cached singletons.
     */
    private VKIDBindEmailPromoInteractor getVKIDBindEmailPromoInteractor() {
      return AuthViewModelModule_ProvideVKIDBindEmailPromoInteractorFactory.provideVKIDBindEmailPromoInteractor(singletonCImpl.configurationRepositoryProvider.get(), getVkAccountProvider(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.accountManagerWrapperProvider.get(), AuthViewModelModule_ProvideCredentialsExchangerFactory.provideCredentialsExchanger(), getMailFeatureProvider(), getSharedPreferencesProvider(), getInteractorAnalyticsProvider());
    }

    /**
     * Context only; both VK-related interactors build their own instance through this helper.
     */
    private VkAccountProvider getVkAccountProvider() {
      return AuthViewModelModule_ProvideVkAccountProviderFactory.provideVkAccountProvider(getContext());
    }

    /**
     * Both MiniAppsCatalogViewModel and MiniappViewModel call this and get separate interactors,
     * each with its own credentials exchanger. MiniappAnalytics is the single shared instance.
     */
    private VkAuthInteractor getVkAuthInteractor() {
      return MiniappModule_ProvideVkAuthInteractorFactory.provideVkAuthInteractor(getContext(), getCredentialsExchanger(), singletonCImpl.miniappAnalyticsProvider.get());
    }

    /**
     * Seven arguments, with the same static CredentialsExchanger and freshly built feature,
     * account and analytics providers as the promo interactor, but in a different order matching
     * its own module method.
     */
    private VkBindInteractor getVkBindInteractor() {
      return AuthViewModelModule_ProvideVkBindInteractorFactory.provideVkBindInteractor(singletonCImpl.configurationRepositoryProvider.get(), getMailFeatureProvider(), getVkAccountProvider(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.accountManagerWrapperProvider.get(), AuthViewModelModule_ProvideCredentialsExchangerFactory.provideCredentialsExchanger(), getInteractorAnalyticsProvider());
    }

    /**
     * Context only. It is called both directly for OneTapRegViewModel and inside
     * getForceVKIDAuthInteractor.
     */
    private VkSdkProvider getVkSdkProvider() {
      return AuthViewModelModule_ProvideVkSdkProviderFactory.provideVkSdkProvider(getContext());
    }

    /**
     * Needs only the Context; BundleStorageViewModel adds the IO dispatcher and analytics itself.
     */
    private BundleStorageInteractor getBundleStorageInteractor() {
      return ViewModelModule_ProvideBundleStorageInteractorFactory.provideBundleStorageInteractor(getContext());
    }

    /**
     * DataManager only. The module method name is used as it stands.
     */
    private ConfirmMarkSpamInteractor getConfirmMarkSpamInteractor() {
      return ViewModelModule_ProvideConfirmMarSpamInteractorFactory.provideConfirmMarSpamInteractor(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * DataManager only; paired with the view-model dispatcher in case 3.
     */
    private CreateFolderProgressInteractor getCreateFolderProgressInteractor() {
      return ViewModelModule_ProvideCreateFolderProgressInteractorFactory.provideCreateFolderProgressInteractor(singletonCImpl.dataManagerProvider.get());
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider, and Hilt's factory looks
     * providers up by that name. Moving or renaming a ViewModel class therefore means changing
     * both this string and the key set. The raw Provider casts drop generic types so that
     * differently typed providers fit one map. builderWithExpectedSize(21) only presizes; build()
     * throws IllegalArgumentException if two entries share a key, and a new map is built on every
     * call.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(21).put("ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage.BundleStorageViewModel", ((Provider) bundleStorageViewModelProvider)).put("ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderViewModel", ((Provider) cleanFolderViewModelProvider)).put("ru.pelraro.ui.dialogs.spam.ConfirmMarkSpamViewModel", ((Provider) confirmMarkSpamViewModelProvider)).put("ru.pelraro.ui.dialogs.CreateFolderProgressViewModel", ((Provider) createFolderProgressViewModelProvider)).put("ru.pelraro.ui.fragments.mailbox.DeleteAccountViewModel", ((Provider) deleteAccountViewModelProvider)).put("ru.pelraro.ui.fragments.mailbox.newmail.edit.EditNewMailViewModel", ((Provider) editNewMailViewModelProvider)).put("ru.pelraro.ui.fragments.mailbox.newmail.feedback.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("ru.pelraro.ui.fragments.mailbox.newmail.filled.FilledMailViewModel", ((Provider) filledMailViewModelProvider)).put("ru.pelraro.ui.folder.chooser.FolderChooserViewModel", ((Provider) folderChooserViewModelProvider)).put("ru.pelraro.ui.quickactions.folders.FoldersWatcherViewModel", ((Provider) foldersWatcherViewModelProvider)).put("ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.ForceVKIDAuthViewModel", ((Provider) forceVKIDAuthViewModelProvider)).put("ru.pelraro.ui.auth.universal.logscollector.LoginLogsViewModel", ((Provider) loginLogsViewModelProvider)).put("ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback.MailCategoryFeedbackViewModel", ((Provider) mailCategoryFeedbackViewModelProvider)).put("ru.pelraro.ui.fragments.mailbox.mailview.MailViewViewModel", ((Provider) mailViewViewModelProvider)).put("ru.pelraro.miniapp.presentation.MiniAppsCatalogViewModel", ((Provider) miniAppsCatalogViewModelProvider)).put("ru.pelraro.miniapp.presentation.MiniappViewModel", ((Provider) miniappViewModelProvider)).put("ru.pelraro.ui.auth.universal.OneTapRegViewModel", ((Provider) oneTapRegViewModelProvider)).put("ru.pelraro.ui.fragments.mailbox.PromoSheetViewModel", ((Provider) promoSheetViewModelProvider)).put("ru.pelraro.ui.fragments.mailbox.mailview.TranslateSectionViewModel", ((Provider) translateSectionViewModelProvider)).put("ru.pelraro.ui.auth.universal.vkidbindpromo.VKIDBindEmailPromoViewModel", ((Provider) vKIDBindEmailPromoViewModelProvider)).put("ru.pelraro.ui.fragments.settings.security.vkbind.VkBindViewModel", ((Provider) vkBindViewModelProvider)).build();
    }

    /**
     * One class serves all 21 view models. The id chosen in initialize() selects the constructor
     * branch, and dependencies are fetched at get() time from viewModelCImpl helpers or singleton
     * providers. The unchecked cast to T holds only while each id is paired with the field of the
     * matching type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Ids come only from initialize(), so adding a ViewModel means a new field, a new id
        // there, a case here, a map entry and a key.
        switch (id) {
          case 0: // ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage.BundleStorageViewModel
          // The IO dispatcher is obtained from CoroutinesModule on each creation; the analytics
          // object is the shared singleton.
          return (T) new BundleStorageViewModel(viewModelCImpl.getBundleStorageInteractor(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), singletonCImpl.mailAppAnalyticsProvider.get());

          case 1: // ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderViewModel
          // A new FoldersRepository plus the cached AccessCoroutineExecutor. The first creation of
          // the executor needs DataManager and MailAppAnalytics (case 48 in SingletonCImpl).
          return (T) new CleanFolderViewModel(viewModelCImpl.getFoldersRepository(), singletonCImpl.accessCoroutineExecutorProvider.get());

          case 2: // ru.pelraro.ui.dialogs.spam.ConfirmMarkSpamViewModel
          // Gets the cached StringResolver, built from the Context on its first use (case 49).
          return (T) new ConfirmMarkSpamViewModel(viewModelCImpl.getConfirmMarkSpamInteractor(), singletonCImpl.stringResolverProvider.get());

          case 3: // ru.pelraro.ui.dialogs.CreateFolderProgressViewModel
          // Uses the view-model dispatcher, where cases 0 and 11 use the IO dispatcher.
          return (T) new CreateFolderProgressViewModel(viewModelCImpl.getCreateFolderProgressInteractor(), CoroutinesModule_ProvidesViewModelDispatcherFactory.providesViewModelDispatcher());

          case 4: // ru.pelraro.ui.fragments.mailbox.DeleteAccountViewModel
          // The interactor is new; the access executor is the same one CleanFolderViewModel
          // receives.
          return (T) new DeleteAccountViewModel(viewModelCImpl.getDeleteAccountInteractor(), singletonCImpl.accessCoroutineExecutorProvider.get());

          case 5: // ru.pelraro.ui.fragments.mailbox.newmail.edit.EditNewMailViewModel
          return (T) new EditNewMailViewModel(viewModelCImpl.getEditNewMailInteractor());

          case 6: // ru.pelraro.ui.fragments.mailbox.newmail.feedback.FeedbackViewModel
          return (T) new FeedbackViewModel(viewModelCImpl.getFeedbackInteractor());

          case 7: // ru.pelraro.ui.fragments.mailbox.newmail.filled.FilledMailViewModel
          // Two interactors, both wrapping the same DataManager object.
          return (T) new FilledMailViewModel(viewModelCImpl.getFilledMailInteractor(), viewModelCImpl.getMarkOperationsInteractor());

          case 8: // ru.pelraro.ui.folder.chooser.FolderChooserViewModel
          return (T) new FolderChooserViewModel(viewModelCImpl.getFolderChooserInteractor());

          case 9: // ru.pelraro.ui.quickactions.folders.FoldersWatcherViewModel
          return (T) new FoldersWatcherViewModel(viewModelCImpl.getFoldersWatcherInteractor());

          case 10: // ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.ForceVKIDAuthViewModel
          // The interactor chain here creates a VkSdkProvider and a CredentialsExchanger anew for
          // each ViewModel.
          return (T) new ForceVKIDAuthViewModel(viewModelCImpl.getForceVKIDAuthInteractor());

          case 11: // ru.pelraro.ui.auth.universal.logscollector.LoginLogsViewModel
          // appCoroutineScope() is not cached, so each LoginLogsViewModel gets whatever
          // CoroutinesModule returns for a fresh call with the default dispatcher. It also gets
          // the IO dispatcher separately.
          return (T) new LoginLogsViewModel(viewModelCImpl.getLoginLogsInteractor(), singletonCImpl.appCoroutineScope(), CoroutinesModule_ProvidesIoDispatcherFactory.providesIoDispatcher());

          case 12: // ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback.MailCategoryFeedbackViewModel
          return (T) new MailCategoryFeedbackViewModel(viewModelCImpl.getMailCategoryFeedbackInteractor());

          case 13: // ru.pelraro.ui.fragments.mailbox.mailview.MailViewViewModel
          // Shares its MarkOperationsInteractor type with case 7, but each ViewModel receives its
          // own instance.
          return (T) new MailViewViewModel(viewModelCImpl.getMailViewInteractor(), viewModelCImpl.getMarkOperationsInteractor());

          case 14: // ru.pelraro.miniapp.presentation.MiniAppsCatalogViewModel
          return (T) new MiniAppsCatalogViewModel(viewModelCImpl.getVkAuthInteractor(), singletonCImpl.miniappAnalyticsProvider.get());

          case 15: // ru.pelraro.miniapp.presentation.MiniappViewModel
          // Adds a VkMiniappInteractor from a no-argument module method, next to its own
          // VkAuthInteractor and the shared MiniappAnalytics.
          return (T) new MiniappViewModel(viewModelCImpl.getVkAuthInteractor(), MiniappModule_ProvideVkMiniappInteractorFactory.provideVkMiniappInteractor(), singletonCImpl.miniappAnalyticsProvider.get());

          case 16: // ru.pelraro.ui.auth.universal.OneTapRegViewModel
          // Both arguments are rebuilt from the Context on each creation.
          return (T) new OneTapRegViewModel(viewModelCImpl.getVkSdkProvider(), viewModelCImpl.getUrlProvider0());

          case 17: // ru.pelraro.ui.fragments.mailbox.PromoSheetViewModel
          // Goes through the two-level promo helper chain described at getPromoSheetInteractor.
          return (T) new PromoSheetViewModel(viewModelCImpl.getPromoSheetInteractor());

          case 18: // ru.pelraro.ui.fragments.mailbox.mailview.TranslateSectionViewModel
          return (T) new TranslateSectionViewModel(viewModelCImpl.getTranslateLetterInteractor());

          case 19: // ru.pelraro.ui.auth.universal.vkidbindpromo.VKIDBindEmailPromoViewModel
          // Delegates all assembly to the eight-argument helper; the ViewModel takes just the
          // interactor.
          return (T) new VKIDBindEmailPromoViewModel(viewModelCImpl.getVKIDBindEmailPromoInteractor());

          case 20: // ru.pelraro.ui.fragments.settings.security.vkbind.VkBindViewModel
          // Like case 19 but through getVkBindInteractor, which builds the same kinds of
          // collaborators in a different order.
          return (T) new VkBindViewModel(viewModelCImpl.getVkBindInteractor());

          // Reached only if an id outside 0 to 20 is passed, which initialize() never does; the
          // AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits between the singleton and the activity components and, as Hilt's retained component,
   * survives configuration changes, so view models created under it share this parent. It caches
   * one ActivityRetainedLifecycle per instance and creates a new ActivityCBuilder per request.
   */
  private static final class ActivityRetainedCImpl extends MailApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run in the constructor: the provider field stays null until initialize() assigns it,
      // and getActivityRetainedLifecycle() would otherwise throw NullPointerException.
      initialize();

    }

    private void initialize() {
      // DoubleCheck makes the lifecycle a per-component singleton: the first get() creates it
      // through the Lifecycle factory, later calls return the same object, and concurrent first
      // calls are serialized by its lock.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new activity builder tied to this retained component, so every activity
     * created under it shares the same retained lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Each call returns the same cached object for this component; different
      // ActivityRetainedCImpl instances hold different ones.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only one binding lives in this component, so the switch has a single case; the pattern
     * mirrors the other SwitchingProviders.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Declares no inject methods, so services attached to this component receive nothing from it
   * through field injection; it only carries the singleton parent.
   */
  private static final class ServiceCImpl extends MailApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Root of the graph. It owns the three modules and 53 providers, one per SwitchingProvider id
   * from 0 to 52: 34 are wrapped in DoubleCheck and the 19 worker factories in SingleCheck, so
   * each object is normally built once per graph on its first get(). It injects MailApplication,
   * exposes a few objects directly, and creates the retained and service builders.
   */
  private static final class SingletonCImpl extends MailApplication_HiltComponents.SingletonC {
    private final AuthServiceModule authServiceModule;

    private final ApplicationContextModule applicationContextModule;

    private final FileManagerModule fileManagerModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Backs most other bindings. Workers, interactors, NetworkManager, ContactDataManager and
     * AccessCoroutineExecutor all call get() on it, so the first of them to do so builds
     * DataManager from the Context (case 1).
     */
    private Provider<DataManager> dataManagerProvider;

    /**
     * Second most shared dependency. ReturnWorker, SendAllPongRequestWorker and
     * CheckInstalledPackagesWorker receive this provider itself rather than a resolved instance.
     */
    private Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Type MailAppAnalytics, not to be confused with MailAnalytics below. Worker factories pass
     * this provider unresolved to each worker.
     */
    private Provider<MailAppAnalytics> mailAppAnalyticsProvider;

    /**
     * Resolved inside every worker factory's create() except SyncPortalAppNotificationsWorker's,
     * and once in injectMailApplication2, so all of them see the same object.
     */
    private Provider<SafetyDependenciesProvider> safetyDependenciesProvider;

    /**
     * One SingleCheck provider per worker type. Each factory holds only its reference to
     * singletonCImpl; under a race, two factory objects may be built and each caller keeps the one
     * it got.
     */
    private Provider<CheckInstalledPackagesWorker_AssistedFactory> checkInstalledPackagesWorker_AssistedFactoryProvider;

    private Provider<OfflineSyncWorker_AssistedFactory> offlineSyncWorker_AssistedFactoryProvider;

    private Provider<PollLocalPushesWorker_AssistedFactory> pollLocalPushesWorker_AssistedFactoryProvider;

    private Provider<PushFolderSyncWorker_AssistedFactory> pushFolderSyncWorker_AssistedFactoryProvider;

    private Provider<PushSmartRepliesPrefetchWorker_AssistedFactory> pushSmartRepliesPrefetchWorker_AssistedFactoryProvider;

    private Provider<PushTokenCheckWorker_AssistedFactory> pushTokenCheckWorker_AssistedFactoryProvider;

    private Provider<RemoteExecutionWorker_AssistedFactory> remoteExecutionWorker_AssistedFactoryProvider;

    private Provider<ReturnWorker_AssistedFactory> returnWorker_AssistedFactoryProvider;

    private Provider<SendAllPongRequestWorker_AssistedFactory> sendAllPongRequestWorker_AssistedFactoryProvider;

    private Provider<SendRadarLogsWorker_AssistedFactory> sendRadarLogsWorker_AssistedFactoryProvider;

    private Provider<ShrinkWorker_AssistedFactory> shrinkWorker_AssistedFactoryProvider;

    private Provider<StartServiceWorker_AssistedFactory> startServiceWorker_AssistedFactoryProvider;

    private Provider<StorageAnalyticWorker_AssistedFactory> storageAnalyticWorker_AssistedFactoryProvider;

    private Provider<SyncCancelledTransactionsWorker_AssistedFactory> syncCancelledTransactionsWorker_AssistedFactoryProvider;

    private Provider<SyncPortalAppNotificationsWorker_AssistedFactory> syncPortalAppNotificationsWorker_AssistedFactoryProvider;

    /**
     * Shared by SyncSystemContactsWorker, SystemContactsBackupWorker and MailViewInteractor; built
     * from DataManager (case 20).
     */
    private Provider<ContactDataManager> contactDataManagerProvider;

    private Provider<SyncSystemContactsWorker_AssistedFactory> syncSystemContactsWorker_AssistedFactoryProvider;

    private Provider<SystemContactsBackupWorker_AssistedFactory> systemContactsBackupWorker_AssistedFactoryProvider;

    private Provider<UpdateOrderStatusWorker_AssistedFactory> updateOrderStatusWorker_AssistedFactoryProvider;

    private Provider<UpdatePaymentMetaWorker_AssistedFactory> updatePaymentMetaWorker_AssistedFactoryProvider;

    /**
     * Exposed to callers outside the graph through mytargetBannerCacheInterface(); built with no
     * inputs (case 24).
     */
    private Provider<MyTargetBannerCache> myTargetBannerCacheProvider;

    private Provider<AdAnalyticSender> adAnalyticSenderProvider;

    /**
     * Exposed through consentTool(); see case 26 for its three inputs.
     */
    private Provider<CMPConsentTool> consentToolProvider;

    /**
     * Feeds FileManagerAnalytic and MiniappAnalytics. It is a separate object from
     * MailAppAnalytics even though both are built from the Context.
     */
    private Provider<MailAnalytics> mailAnalyticsProvider;

    private Provider<FileManagerAnalytic> fileManagerAnalyticProvider;

    /**
     * Only TimeSpentSessionTracker uses it, which is why the tracker is assigned after it in
     * initialize().
     */
    private Provider<TimeSpentTrackerStorage> timeSpentTrackerStorageProvider;

    private Provider<TimeSpentSessionTracker> timeSpentSessionTrackerProvider;

    /**
     * Injected into every BaseMailActivity and MailPortalActivity, and also used by
     * FeedbackInteractor.
     */
    private Provider<SSLCertificatesManager> sSLCertificatesManagerProvider;

    private Provider<DeeplinkInteractor> deeplinkInteractorProvider;

    private Provider<UniversalLinkManager> universalLinkManagerProvider;

    /**
     * Input to both AuthOperationExecutor and NoAuthHandler; both receive the same cached manager.
     */
    private Provider<CommandAuthManager> commandAuthManagerProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<RequestArbiter> requestArbiterProvider;

    private Provider<AccountManagerWrapper> accountManagerWrapperProvider;

    private Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

    private Provider<ManualAuthResolver> manualAuthResolverProvider;

    private Provider<NoAuthHandler> noAuthHandlerProvider;

    /**
     * The most widely injected object in this graph. Its first get() pulls in a chain of other
     * singletons; see case 34.
     */
    private Provider<AuthOperationExecutor> authOperationExecutorProvider;

    private Provider<VKConnectSignInDelegate> vKConnectSignInDelegateProvider;

    private Provider<CookieKitFactory> cookieKitFactoryProvider;

    private Provider<MessageContainer> messageContainerProvider;

    private Provider<SoundService> soundServiceProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<ImageLoaderRepository> imageLoaderRepositoryProvider;

    private Provider<AccessCoroutineExecutor> accessCoroutineExecutorProvider;

    private Provider<StringResolver> stringResolverProvider;

    private Provider<NetworkManager> networkManagerProvider;

    private Provider<MiniappAnalytics> miniappAnalyticsProvider;

    private Provider<SmartSortManager> smartSortManagerProvider;

    /**
     * Stores the modules before initialize(), so provider branches reading
     * singletonCImpl.authServiceModule, fileManagerModule or applicationContextModule find them
     * set. Those branches read the fields only at get() time, after the constructor has returned.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AuthServiceModule authServiceModuleParam, FileManagerModule fileManagerModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.fileManagerModule = fileManagerModuleParam;
      this.authServiceModule = authServiceModuleParam;
      initialize(applicationContextModuleParam, authServiceModuleParam, fileManagerModuleParam);

    }

    /**
     * Not cached: every call goes back to CoroutinesModule with the default dispatcher.
     * LoginLogsViewModel is the only caller.
     */
    private CoroutineScope appCoroutineScope() {
      return CoroutinesModule_AppCoroutineScopeFactory.appCoroutineScope(CoroutinesModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
    }

    /**
     * Each call builds a new HiltWorkerFactory over a new map. Its only caller is
     * injectMailApplication2, so the application ends up holding exactly one.
     */
    private HiltWorkerFactory getHiltWorkerFactory() {
      // The map is assembled on each call, but its values are the cached SingleCheck providers, so
      // every HiltWorkerFactory built here shares the same assisted-factory objects.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getStringWorkerAssistedFactoryMap());
    }

    /**
     * Creates every provider wrapper without building any object. SwitchingProvider reads
     * singletonCImpl fields only inside get(), and nothing here calls get(), so the assignment
     * order does not affect results. Ids are not in field order: contactDataManagerProvider is id
     * 20 while the worker factory just after it is 19.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AuthServiceModule authServiceModuleParam,
        final FileManagerModule fileManagerModuleParam) {
      // DoubleCheck: the first get() builds through case 1 and caches the result; concurrent first
      // callers wait and all receive the same DataManager.
      this.dataManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataManager>(singletonCImpl, 1));
      this.configurationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigurationRepository>(singletonCImpl, 2));
      this.mailAppAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<MailAppAnalytics>(singletonCImpl, 3));
      this.safetyDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<SafetyDependenciesProvider>(singletonCImpl, 4));
      // SingleCheck, used for every worker assisted factory: the result is cached after the first
      // get() without locking, so concurrent first calls may each build one.
      this.checkInstalledPackagesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<CheckInstalledPackagesWorker_AssistedFactory>(singletonCImpl, 0));
      this.offlineSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<OfflineSyncWorker_AssistedFactory>(singletonCImpl, 5));
      this.pollLocalPushesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PollLocalPushesWorker_AssistedFactory>(singletonCImpl, 6));
      this.pushFolderSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PushFolderSyncWorker_AssistedFactory>(singletonCImpl, 7));
      this.pushSmartRepliesPrefetchWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PushSmartRepliesPrefetchWorker_AssistedFactory>(singletonCImpl, 8));
      this.pushTokenCheckWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PushTokenCheckWorker_AssistedFactory>(singletonCImpl, 9));
      this.remoteExecutionWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<RemoteExecutionWorker_AssistedFactory>(singletonCImpl, 10));
      this.returnWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ReturnWorker_AssistedFactory>(singletonCImpl, 11));
      this.sendAllPongRequestWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendAllPongRequestWorker_AssistedFactory>(singletonCImpl, 12));
      this.sendRadarLogsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendRadarLogsWorker_AssistedFactory>(singletonCImpl, 13));
      this.shrinkWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ShrinkWorker_AssistedFactory>(singletonCImpl, 14));
      this.startServiceWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<StartServiceWorker_AssistedFactory>(singletonCImpl, 15));
      this.storageAnalyticWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<StorageAnalyticWorker_AssistedFactory>(singletonCImpl, 16));
      this.syncCancelledTransactionsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncCancelledTransactionsWorker_AssistedFactory>(singletonCImpl, 17));
      this.syncPortalAppNotificationsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncPortalAppNotificationsWorker_AssistedFactory>(singletonCImpl, 18));
      // Assigned before the contacts worker factories that pass it to their workers, though with
      // lazy get() the order is not required.
      this.contactDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<ContactDataManager>(singletonCImpl, 20));
      this.syncSystemContactsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncSystemContactsWorker_AssistedFactory>(singletonCImpl, 19));
      this.systemContactsBackupWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SystemContactsBackupWorker_AssistedFactory>(singletonCImpl, 21));
      this.updateOrderStatusWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdateOrderStatusWorker_AssistedFactory>(singletonCImpl, 22));
      this.updatePaymentMetaWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<UpdatePaymentMetaWorker_AssistedFactory>(singletonCImpl, 23));
      this.myTargetBannerCacheProvider = DoubleCheck.provider(new SwitchingProvider<MyTargetBannerCache>(singletonCImpl, 24));
      this.adAnalyticSenderProvider = DoubleCheck.provider(new SwitchingProvider<AdAnalyticSender>(singletonCImpl, 25));
      this.consentToolProvider = DoubleCheck.provider(new SwitchingProvider<CMPConsentTool>(singletonCImpl, 26));
      this.mailAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<MailAnalytics>(singletonCImpl, 28));
      // Id 27 depends on id 28 (mailAnalyticsProvider, assigned just above); the first get() here
      // resolves 28 first.
      this.fileManagerAnalyticProvider = DoubleCheck.provider(new SwitchingProvider<FileManagerAnalytic>(singletonCImpl, 27));
      this.timeSpentTrackerStorageProvider = DoubleCheck.provider(new SwitchingProvider<TimeSpentTrackerStorage>(singletonCImpl, 30));
      // Tracker (29) depends on storage (30), assigned on the line before.
      this.timeSpentSessionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<TimeSpentSessionTracker>(singletonCImpl, 29));
      this.sSLCertificatesManagerProvider = DoubleCheck.provider(new SwitchingProvider<SSLCertificatesManager>(singletonCImpl, 31));
      this.deeplinkInteractorProvider = DoubleCheck.provider(new SwitchingProvider<DeeplinkInteractor>(singletonCImpl, 32));
      this.universalLinkManagerProvider = DoubleCheck.provider(new SwitchingProvider<UniversalLinkManager>(singletonCImpl, 33));
      this.commandAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<CommandAuthManager>(singletonCImpl, 35));
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 36));
      this.requestArbiterProvider = DoubleCheck.provider(new SwitchingProvider<RequestArbiter>(singletonCImpl, 38));
      this.accountManagerWrapperProvider = DoubleCheck.provider(new SwitchingProvider<AccountManagerWrapper>(singletonCImpl, 39));
      this.activityLifecycleHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityLifecycleHandler>(singletonCImpl, 41));
      this.manualAuthResolverProvider = DoubleCheck.provider(new SwitchingProvider<ManualAuthResolver>(singletonCImpl, 40));
      this.noAuthHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NoAuthHandler>(singletonCImpl, 37));
      // Assigned after its four direct dependencies (ids 35, 36, 37, 38) and their own inputs,
      // though lazy get() makes that order unnecessary.
      this.authOperationExecutorProvider = DoubleCheck.provider(new SwitchingProvider<AuthOperationExecutor>(singletonCImpl, 34));
      this.vKConnectSignInDelegateProvider = DoubleCheck.provider(new SwitchingProvider<VKConnectSignInDelegate>(singletonCImpl, 42));
      this.cookieKitFactoryProvider = DoubleCheck.provider(new SwitchingProvider<CookieKitFactory>(singletonCImpl, 43));
      this.messageContainerProvider = DoubleCheck.provider(new SwitchingProvider<MessageContainer>(singletonCImpl, 44));
      this.soundServiceProvider = DoubleCheck.provider(new SwitchingProvider<SoundService>(singletonCImpl, 45));
      this.errorReporterProvider = DoubleCheck.provider(new SwitchingProvider<ErrorReporter>(singletonCImpl, 46));
      this.imageLoaderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoaderRepository>(singletonCImpl, 47));
      this.accessCoroutineExecutorProvider = DoubleCheck.provider(new SwitchingProvider<AccessCoroutineExecutor>(singletonCImpl, 48));
      this.stringResolverProvider = DoubleCheck.provider(new SwitchingProvider<StringResolver>(singletonCImpl, 49));
      this.networkManagerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkManager>(singletonCImpl, 50));
      this.miniappAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<MiniappAnalytics>(singletonCImpl, 51));
      this.smartSortManagerProvider = DoubleCheck.provider(new SwitchingProvider<SmartSortManager>(singletonCImpl, 52));
    }

    /**
     * Sets the worker factory first, then resolves the SafetyDependenciesProvider singleton, the
     * same object every worker factory later passes to its worker. Both calls write into the given
     * application instance, which is returned unchanged.
     */
    private MailApplication injectMailApplication2(MailApplication instance) {
      MailApplication_MembersInjector.injectWorkerFactory(instance, getHiltWorkerFactory());
      MailApplication_MembersInjector.injectMSafetyDependenciesProvider(instance, safetyDependenciesProvider.get());
      return instance;
    }

    /**
     * Keys are worker class names. HiltWorkerFactory looks up the class name WorkManager passes in
     * and returns null when nothing matches, leaving creation to WorkManager's default path. The
     * 19 entries match the presize, and a worker class that is moved or renamed needs its string
     * changed here to keep these dependencies.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> getStringWorkerAssistedFactoryMap(
        ) {
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(19).put("ru.pelraro.logic.sync.CheckInstalledPackagesWorker", ((Provider) checkInstalledPackagesWorker_AssistedFactoryProvider)).put("ru.pelraro.logic.sync.OfflineSyncWorker", ((Provider) offlineSyncWorker_AssistedFactoryProvider)).put("ru.pelraro.logic.sync.PollLocalPushesWorker", ((Provider) pollLocalPushesWorker_AssistedFactoryProvider)).put("ru.pelraro.logic.sync.PushFolderSyncWorker", ((Provider) pushFolderSyncWorker_AssistedFactoryProvider)).put("ru.pelraro.logic.cmd.prefetch.PushSmartRepliesPrefetchWorker", ((Provider) pushSmartRepliesPrefetchWorker_AssistedFactoryProvider)).put("ru.pelraro.util.push.PushTokenCheckWorker", ((Provider) pushTokenCheckWorker_AssistedFactoryProvider)).put("ru.pelraro.util.push.remote_exec.RemoteExecutionWorker", ((Provider) remoteExecutionWorker_AssistedFactoryProvider)).put("ru.pelraro.logic.navigation.restoreauth.ReturnWorker", ((Provider) returnWorker_AssistedFactoryProvider)).put("ru.pelraro.util.push.SendAllPongRequestWorker", ((Provider) sendAllPongRequestWorker_AssistedFactoryProvider)).put("ru.pelraro.logic.sync.SendRadarLogsWorker", ((Provider) sendRadarLogsWorker_AssistedFactoryProvider)).put("ru.pelraro.logic.shrink.service.ShrinkWorker", ((Provider) shrinkWorker_AssistedFactoryProvider)).put("ru.pelraro.util.background.StartServiceWorker", ((Provider) startServiceWorker_AssistedFactoryProvider)).put("ru.pelraro.util.analytics.storage.StorageAnalyticWorker", ((Provider) storageAnalyticWorker_AssistedFactoryProvider)).put("ru.pelraro.logic.sync.SyncCancelledTransactionsWorker", ((Provider) syncCancelledTransactionsWorker_AssistedFactoryProvider)).put("ru.pelraro.util.push.SyncPortalAppNotificationsWorker", ((Provider) syncPortalAppNotificationsWorker_AssistedFactoryProvider)).put("ru.pelraro.logic.sync.SyncSystemContactsWorker", ((Provider) syncSystemContactsWorker_AssistedFactoryProvider)).put("ru.pelraro.addressbook.backup.SystemContactsBackupWorker", ((Provider) systemContactsBackupWorker_AssistedFactoryProvider)).put("ru.pelraro.util.push.UpdateOrderStatusWorker", ((Provider) updateOrderStatusWorker_AssistedFactoryProvider)).put("ru.pelraro.util.push.UpdatePaymentMetaWorker", ((Provider) updatePaymentMetaWorker_AssistedFactoryProvider)).build();
    }

    /**
     * Each call returns a new service builder bound to this singleton.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the cached banner cache; the first call builds it through case 24, which takes no
     * inputs.
     */
    @Override
    public MyTargetBannerCache mytargetBannerCacheInterface() {
      return myTargetBannerCacheProvider.get();
    }

    /**
     * Empty set: no module contributes a value for this flag, so Hilt applies its default behavior
     * for fragment getContext().
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * The first call builds the consent tool from Context, ConfigurationRepository and
     * MailAppAnalytics (case 26), creating those two singletons too if they did not exist yet.
     */
    @Override
    public CMPConsentTool consentTool() {
      return consentToolProvider.get();
    }

    /**
     * Public entry used by the application's injection hook; the helper's return value is dropped
     * because injection changes the application in place.
     */
    @Override
    public void injectMailApplication(MailApplication mailApplication) {
      injectMailApplication2(mailApplication);
    }

    /**
     * The method name says listener but it returns the cached AdAnalyticSender, built from the
     * Context on first use (case 25).
     */
    @Override
    public AdAnalyticSender adAnalyticListener() {
      return adAnalyticSenderProvider.get();
    }

    /**
     * A new retained builder per call; each retained component it builds gets its own lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Single dispatch point for the 53 singleton bindings. get() switches on id and builds the
     * object, relying on the DoubleCheck or SingleCheck wrapper from initialize() for caching.
     * Because dependencies are fetched through singletonCImpl's wrapped providers, a branch that
     * needs another singleton either builds it or reuses the cached one.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Fetched per call from ApplicationContextModule; every branch that needs a Context calls it
       * anew.
       */
      private Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
          // Anonymous factory whose create() runs each time WorkManager needs this worker.
          // DataManager, ConfigurationRepository and MailAppAnalytics are passed as providers, not
          // resolved, while SafetyDependenciesProvider is resolved at create time.
          return (T) new CheckInstalledPackagesWorker_AssistedFactory() {
            @Override
            public CheckInstalledPackagesWorker create(Context context,
                WorkerParameters workerParameters) {
              return new CheckInstalledPackagesWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.configurationRepositoryProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 1:
          // Built from the Context alone; it is the base of many other branches, for example cases
          // 20, 48 and 50.
          return (T) BaseModule_ProvideDataManagerFactory.provideDataManager(context());

          case 2:
          return (T) BaseModule_ProvideConfigurationRepositoryFactory.provideConfigurationRepository(context());

          case 3:
          return (T) AppModule_ProvideMailAppAnalyticsFactory.provideMailAppAnalytics(context());

          case 4:
          // Takes no inputs, so its first resolution, for example from a worker's create(), builds
          // nothing else.
          return (T) BaseModule_ProvideSafetyDependenciesProviderFactory.provideSafetyDependenciesProvider();

          case 5:
          // Same shape as most worker factories: DataManager and analytics providers passed
          // unresolved, SafetyDependenciesProvider resolved at create time.
          return (T) new OfflineSyncWorker_AssistedFactory() {
            @Override
            public OfflineSyncWorker create(Context context, WorkerParameters workerParameters) {
              return new OfflineSyncWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 6:
          // Follows the same five-argument pattern as OfflineSyncWorker.
          return (T) new PollLocalPushesWorker_AssistedFactory() {
            @Override
            public PollLocalPushesWorker create(Context context, WorkerParameters workerParameters) {
              return new PollLocalPushesWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 7:
          return (T) new PushFolderSyncWorker_AssistedFactory() {
            @Override
            public PushFolderSyncWorker create(Context context, WorkerParameters workerParameters) {
              return new PushFolderSyncWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 8:
          // Same five-argument shape; the worker type lives in the prefetch package but is wired
          // like the sync workers.
          return (T) new PushSmartRepliesPrefetchWorker_AssistedFactory() {
            @Override
            public PushSmartRepliesPrefetchWorker create(Context context,
                WorkerParameters workerParameters) {
              return new PushSmartRepliesPrefetchWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 9:
          return (T) new PushTokenCheckWorker_AssistedFactory() {
            @Override
            public PushTokenCheckWorker create(Context context, WorkerParameters workerParameters) {
              return new PushTokenCheckWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 10:
          // Same five-argument shape as the sync workers.
          return (T) new RemoteExecutionWorker_AssistedFactory() {
            @Override
            public RemoteExecutionWorker create(Context context, WorkerParameters workerParameters) {
              return new RemoteExecutionWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 11:
          return (T) new ReturnWorker_AssistedFactory() {
            @Override
            public ReturnWorker create(Context context, WorkerParameters workerParameters) {
              // Unlike most worker factories, it passes ConfigurationRepository where the others
              // pass DataManager, so this worker never receives DataManager from this graph.
              return new ReturnWorker(context, workerParameters, singletonCImpl.configurationRepositoryProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 12:
          return (T) new SendAllPongRequestWorker_AssistedFactory() {
            @Override
            public SendAllPongRequestWorker create(Context context, WorkerParameters workerParameters) {
              // Six arguments: ConfigurationRepository is added as a third provider after
              // analytics, in addition to DataManager.
              return new SendAllPongRequestWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.configurationRepositoryProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 13:
          return (T) new SendRadarLogsWorker_AssistedFactory() {
            @Override
            public SendRadarLogsWorker create(Context context, WorkerParameters workerParameters) {
              return new SendRadarLogsWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 14:
          return (T) new ShrinkWorker_AssistedFactory() {
            @Override
            public ShrinkWorker create(Context context, WorkerParameters workerParameters) {
              // Same five-argument pattern; ShrinkWorker gets the shared DataManager provider.
              return new ShrinkWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 15:
          return (T) new StartServiceWorker_AssistedFactory() {
            @Override
            public StartServiceWorker create(Context context, WorkerParameters workerParameters) {
              return new StartServiceWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 16:
          return (T) new StorageAnalyticWorker_AssistedFactory() {
            @Override
            public StorageAnalyticWorker create(Context context, WorkerParameters workerParameters) {
              return new StorageAnalyticWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 17:
          return (T) new SyncCancelledTransactionsWorker_AssistedFactory() {
            @Override
            public SyncCancelledTransactionsWorker create(Context context,
                WorkerParameters workerParameters) {
              return new SyncCancelledTransactionsWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 18:
          return (T) new SyncPortalAppNotificationsWorker_AssistedFactory() {
            @Override
            public SyncPortalAppNotificationsWorker create(Context context,
                WorkerParameters workerParameters) {
              // Receives only the Context and parameters that WorkManager supplies; no graph
              // dependencies reach this worker.
              return new SyncPortalAppNotificationsWorker(context, workerParameters);
            }
          };

          case 19:
          return (T) new SyncSystemContactsWorker_AssistedFactory() {
            @Override
            public SyncSystemContactsWorker create(Context context,
                WorkerParameters workerParameters) {
              // Passes contactDataManagerProvider instead of DataManager. Its first use triggers
              // case 20, which itself resolves DataManager.
              return new SyncSystemContactsWorker(context, workerParameters, singletonCImpl.contactDataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 20:
          // Resolves DataManager eagerly; the result is cached by the DoubleCheck around id 20.
          return (T) BaseModule_ProvideContactDataManagerFactory.provideContactDataManager(singletonCImpl.dataManagerProvider.get());

          case 21:
          return (T) new SystemContactsBackupWorker_AssistedFactory() {
            @Override
            public SystemContactsBackupWorker create(Context context,
                WorkerParameters workerParameters) {
              // Same contacts provider as SyncSystemContactsWorker, so both workers share one
              // ContactDataManager.
              return new SystemContactsBackupWorker(context, workerParameters, singletonCImpl.contactDataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 22:
          return (T) new UpdateOrderStatusWorker_AssistedFactory() {
            @Override
            public UpdateOrderStatusWorker create(Context context,
                WorkerParameters workerParameters) {
              return new UpdateOrderStatusWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 23:
          return (T) new UpdatePaymentMetaWorker_AssistedFactory() {
            @Override
            public UpdatePaymentMetaWorker create(Context context,
                WorkerParameters workerParameters) {
              return new UpdatePaymentMetaWorker(context, workerParameters, singletonCImpl.dataManagerProvider, singletonCImpl.mailAppAnalyticsProvider, singletonCImpl.safetyDependenciesProvider.get());
            }
          };

          case 24:
          return (T) AdModule_ProvideMyTargetBannerCacheFactory.provideMyTargetBannerCache();

          case 25:
          // Context only; reached through adAnalyticListener() from outside the graph.
          return (T) AdModule_ProvideAdAnalyticSenderFactory.provideAdAnalyticSender(context());

          case 26:
          // Resolves the configuration repository and MailAppAnalytics before building, so calling
          // consentTool() early in startup also creates those two.
          return (T) AppModule_ProvideConsentManagerFactory.provideConsentManager(context(), singletonCImpl.configurationRepositoryProvider.get(), singletonCImpl.mailAppAnalyticsProvider.get());

          case 27:
          // Needs the FileManagerModule instance held by the component and MailAnalytics (case
          // 28), which the first call builds if absent.
          return (T) FileManagerModule_ProvideFileManagerAnalyticFactory.provideFileManagerAnalytic(singletonCImpl.fileManagerModule, singletonCImpl.mailAnalyticsProvider.get());

          case 28:
          return (T) BaseModule_ProvideMailAnalyticsFactory.provideMailAnalytics(context());

          case 29:
          // The tracker depends on the storage (case 30); the first call builds the storage from
          // the Context before the tracker.
          return (T) MiniappFeatureModule_ProvideTimeSpentSessionTrackerFactory.provideTimeSpentSessionTracker(singletonCImpl.timeSpentTrackerStorageProvider.get());

          case 30:
          return (T) BaseModule_ProvideTimeSpentTrackerStorageFactory.provideTimeSpentTrackerStorage(context());

          case 31:
          return (T) WebModule_ProvideSSLCertificatesManagerFactory.provideSSLCertificatesManager(context());

          case 32:
          return (T) BaseModule_ProvideDeeplinkInteractorFactory.provideDeeplinkInteractor(context());

          case 33:
          return (T) BaseModule_ProvideUniversalLinkManagerFactory.provideUniversalLinkManager(context());

          case 34:
          // First get() on authOperationExecutorProvider: Java evaluates the arguments left to
          // right, resolving CommandAuthManager (35), Analytics (36), NoAuthHandler (37) and
          // RequestArbiter (38). Resolving 37 needs MailAppAnalytics (3), RequestArbiter (38,
          // built at this point), DataManager (1), AccountManagerWrapper (39),
          // ConfigurationRepository (2), ManualAuthResolver (40, which needs 39 and
          // ActivityLifecycleHandler 41), plus 36 and 35 already cached. By the time the
          // executor's last argument is evaluated, 38 is cached too.
          return (T) AuthServiceModule_ProvideAuthOperationExecutorFactory.provideAuthOperationExecutor(singletonCImpl.authServiceModule, singletonCImpl.commandAuthManagerProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.noAuthHandlerProvider.get(), singletonCImpl.requestArbiterProvider.get());

          case 35:
          // Uses the AuthServiceModule instance the component holds, which build() always supplies
          // since the Builder has no setter for it.
          return (T) AuthServiceModule_ProvideCommandAuthManagerFactory.provideCommandAuthManager(singletonCImpl.authServiceModule, context());

          case 36:
          return (T) AuthServiceModule_ProvideServerAnalyticsFactory.provideServerAnalytics(singletonCImpl.authServiceModule, context());

          case 37:
          // Ten arguments, evaluated left to right; three of them (36, 35 and MailAppAnalytics)
          // are normally cached already when this runs as part of case 34.
          return (T) AuthServiceModule_ProvideNoAuthHandlerFactory.provideNoAuthHandler(singletonCImpl.authServiceModule, context(), singletonCImpl.mailAppAnalyticsProvider.get(), singletonCImpl.requestArbiterProvider.get(), singletonCImpl.dataManagerProvider.get(), singletonCImpl.accountManagerWrapperProvider.get(), singletonCImpl.configurationRepositoryProvider.get(), singletonCImpl.manualAuthResolverProvider.get(), singletonCImpl.analyticsProvider.get(), singletonCImpl.commandAuthManagerProvider.get());

          case 38:
          return (T) BaseModule_ProvideRequestArbiterFactory.provideRequestArbiter(context());

          case 39:
          return (T) BaseModule_ProvideAccountManagerFactory.provideAccountManager(context());

          case 40:
          // Reuses the cached AccountManagerWrapper and builds ActivityLifecycleHandler (41) on
          // its first call.
          return (T) AuthServiceModule_ProvideManualAuthResolverFactory.provideManualAuthResolver(singletonCImpl.authServiceModule, singletonCImpl.accountManagerWrapperProvider.get(), singletonCImpl.activityLifecycleHandlerProvider.get());

          case 41:
          return (T) BaseModule_ProvideActivityLifecycleHandlerFactory.provideActivityLifecycleHandler(context());

          case 42:
          // No inputs; every auth activity receives this one cached delegate.
          return (T) VkAuthModule_ProvideVkSignInDelegateFactory.provideVkSignInDelegate();

          case 43:
          return (T) WebModule_ProvideCookieKitFactoryFactory.provideCookieKitFactory();

          case 44:
          return (T) WebModule_ProvideMessageContainerFactory.provideMessageContainer();

          case 45:
          return (T) AppModule_ProvideSoundServiceFactory.provideSoundService(context());

          case 46:
          return (T) AppModule_ProvideErrorReporterFactory.provideErrorReporter(context());

          case 47:
          return (T) BaseModule_ProvideImageLoaderRepositoryFactory.provideImageLoaderRepository(context());

          case 48:
          // Built from DataManager and MailAppAnalytics; CleanFolderViewModel and
          // DeleteAccountViewModel share the cached result.
          return (T) AppModule_ProvideAccessCoroutineExecutorFactory.provideAccessCoroutineExecutor(singletonCImpl.dataManagerProvider.get(), singletonCImpl.mailAppAnalyticsProvider.get());

          case 49:
          return (T) BaseModule_ProvideStringResolverFactory.provideStringResolver(context());

          case 50:
          // Wraps the shared DataManager; used only by DeleteAccountInteractor in the view-model
          // component.
          return (T) BaseModule_ProvideNetworkManagerFactory.provideNetworkManager(singletonCImpl.dataManagerProvider.get());

          case 51:
          // Built from MailAnalytics (case 28), not MailAppAnalytics.
          return (T) MiniappFeatureModule_ProvideMiniappAnalyticsFactory.provideMiniappAnalytics(singletonCImpl.mailAnalyticsProvider.get());

          case 52:
          // Context plus configuration repository; the promo sheet provider factory is its only
          // consumer here.
          return (T) AppModule_ProvideSmartSortManagerFactory.provideSmartSortManager(context(), singletonCImpl.configurationRepositoryProvider.get());

          // Reached only for ids outside 0 to 52, which initialize() never assigns; the
          // AssertionError reports the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
