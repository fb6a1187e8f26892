/*
 * Declares the Dagger component tree Hilt uses for the application: one root @Singleton component
 * plus one subcomponent per Android lifecycle owner, each with a Builder extending the matching
 * Hilt builder type. Parents hand out child builders through the entry-point interfaces they
 * implement. The singleton component gives activity-retained and service builders, and the
 * activity-retained component gives activity builders. The activity component gives fragment, view
 * and view-model builders, and the fragment component gives view-with-fragment builders. Listing a
 * class's _GeneratedInjector interface on a component gives that component an inject method for
 * the class, so a new injectable Android class needs its interface added at the right level.
 */
package ru.pelraro;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import ru.pelraro.dependencies.AdEntryPoint;
import ru.pelraro.dependencies.ConsentEntryPoint;
import ru.pelraro.filemanager.FileBrowserActivity_GeneratedInjector;
import ru.pelraro.miniapp.view.MiniAppsCatalogActivity_GeneratedInjector;
import ru.pelraro.miniapp.view.MiniappActivity_GeneratedInjector;
import ru.pelraro.portal.kit.single.SingleMailAppActivity_GeneratedInjector;
import ru.pelraro.ui.BaseMailActivity_GeneratedInjector;
import ru.pelraro.ui.CommonReadActivity_GeneratedInjector;
import ru.pelraro.ui.ReadThreadMailsActivity_GeneratedInjector;
import ru.pelraro.ui.SearchActivity_GeneratedInjector;
import ru.pelraro.ui.SlideStackActivity_GeneratedInjector;
import ru.pelraro.ui.TwoPanelActivity_GeneratedInjector;
import ru.pelraro.ui.auth.MailRuLoginActivity_GeneratedInjector;
import ru.pelraro.ui.auth.universal.LeelooUniversalLoginScreenFragment_GeneratedInjector;
import ru.pelraro.ui.calls.CallsChatActivity_GeneratedInjector;
import ru.pelraro.ui.calls.CallsSurveyActivity_GeneratedInjector;
import ru.pelraro.ui.dialogs.AbstractAccessDialogFragment_GeneratedInjector;
import ru.pelraro.ui.dialogs.CreateFolderProgress_GeneratedInjector;
import ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderDialog_GeneratedInjector;
import ru.pelraro.ui.fragments.AbstractDialogAccessFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.RegistrationLibverifyFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.AbstractAccessFragmentCore_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.DeleteAccountFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.FoldersDrawer_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.MailViewFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.MailsAbstractFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.ReadMailsAccessorFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.DraftMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.EditNewMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.FeedbackFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.FilledMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.ForwardMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.FromShortcutToMyselfMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.MySelfMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.NewMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.RedirectMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.ReplyFromSentFolderMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.ReplyMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.mailbox.newmail.SharingMailFragment_GeneratedInjector;
import ru.pelraro.ui.fragments.settings.security.SecuritySettingsActivity_GeneratedInjector;
import ru.pelraro.ui.fragments.settings.security.SecuritySettingsFragment_GeneratedInjector;
import ru.pelraro.ui.portal.MailPortalActivity_GeneratedInjector;
import ru.pelraro.ui.readmail.ReadSearchActivity_GeneratedInjector;
import ru.pelraro.ui.readmail.ReadThreadFirstMailActivity_GeneratedInjector;
import ru.pelraro.ui.registration.ConfirmationMailRuActivity_GeneratedInjector;
import ru.pelraro.ui.registration.MailRuRegistrationActivity_GeneratedInjector;
import ru.pelraro.ui.registration.RegistrationPhoneActivity_GeneratedInjector;
import ru.pelraro.ui.settings.DeleteAccountActivity_GeneratedInjector;
import ru.pelraro.ui.settings.FoldersSettingsActivity_GeneratedInjector;
import ru.pelraro.ui.theme.ThemePickerActivity_GeneratedInjector;
import ru.pelraro.ui.webview.AttachMoneyActivity_GeneratedInjector;
import ru.pelraro.ui.webview.AuthorizedWebViewActivity_GeneratedInjector;
import ru.pelraro.ui.webview.ChangePasswordActivity_GeneratedInjector;
import ru.pelraro.ui.webview.MessageAuthorizedWebViewActivity_GeneratedInjector;
import ru.pelraro.ui.webview.PaymentActivity_GeneratedInjector;
import ru.pelraro.ui.writemail.DraftActivity_GeneratedInjector;
import ru.pelraro.ui.writemail.EditNewMailActivity_GeneratedInjector;
import ru.pelraro.ui.writemail.FeedbackActivity_GeneratedInjector;
import ru.pelraro.ui.writemail.FilledMailActivity_GeneratedInjector;
import ru.pelraro.ui.writemail.ForwardActivity_GeneratedInjector;
import ru.pelraro.ui.writemail.MailToMySelfActivity_GeneratedInjector;
import ru.pelraro.ui.writemail.RedirectActivity_GeneratedInjector;
import ru.pelraro.ui.writemail.ReplyActivity_GeneratedInjector;
import ru.pelraro.ui.writemail.SharingActivity_GeneratedInjector;
import ru.pelraro.ui.writemail.WriteActivity_GeneratedInjector;

public final class MailApplication_HiltComponents {
  /**
   * Private so the outer class only groups the nested component types and is never instantiated.
   */
  private MailApplication_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger generates the implementation; the inherited Hilt builder methods bind the View
     * instance before build() is called.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of a single activity, so bindings scoped here survive a
   * rotation while ActivityC is rebuilt for each new activity instance. Its entry points give
   * ActivityComponentManager the ActivityC builder and give the retained component manager access
   * to the retained lifecycle.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from SingletonC through the activity-retained builder entry point that SingletonC
     * implements.
     */
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per service; ServiceComponentManager obtains its Builder from SingletonC through
   * ServiceComponentBuilderEntryPoint.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The inherited builder methods bind the Service instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent, MailApplication_GeneratedInjector, AdEntryPoint,
      ConsentEntryPoint {
  }

  /**
   * Created per fragment under its activity's ActivityC. Each _GeneratedInjector it implements
   * adds the inject method for one fragment or dialog class. FragmentEntryPoint supplies the
   * default ViewModel factory used by fragments, and ViewWithFragmentComponentBuilderEntryPoint
   * hands out ViewWithFragmentC builders.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, LeelooUniversalLoginScreenFragment_GeneratedInjector, AbstractAccessDialogFragment_GeneratedInjector, CreateFolderProgress_GeneratedInjector, CleanFolderDialog_GeneratedInjector, AbstractDialogAccessFragment_GeneratedInjector, RegistrationLibverifyFragment_GeneratedInjector, AbstractAccessFragmentCore_GeneratedInjector, DeleteAccountFragment_GeneratedInjector, FoldersDrawer_GeneratedInjector, MailViewFragment_GeneratedInjector, MailsAbstractFragment_GeneratedInjector, ReadMailsAccessorFragment_GeneratedInjector, DraftMailFragment_GeneratedInjector, EditNewMailFragment_GeneratedInjector, FeedbackFragment_GeneratedInjector, FilledMailFragment_GeneratedInjector, ForwardMailFragment_GeneratedInjector, FromShortcutToMyselfMailFragment_GeneratedInjector, MySelfMailFragment_GeneratedInjector, NewMailFragment_GeneratedInjector, RedirectMailFragment_GeneratedInjector, ReplyFromSentFolderMailFragment_GeneratedInjector, ReplyMailFragment_GeneratedInjector, SharingMailFragment_GeneratedInjector, SecuritySettingsFragment_GeneratedInjector {
    /**
     * The inherited builder methods bind the Fragment instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * One per activity instance, built from that activity's ActivityRetainedC. Besides the
   * per-activity inject methods, it exposes the default ViewModel factory through
   * ActivityEntryPoint and, through ActivityCreatorEntryPoint, what HiltViewModelFactory needs to
   * build ViewModelC. It also supplies the builders for FragmentC and ViewC.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent, FileBrowserActivity_GeneratedInjector, MiniAppsCatalogActivity_GeneratedInjector, MiniappActivity_GeneratedInjector, SingleMailAppActivity_GeneratedInjector, BaseMailActivity_GeneratedInjector, CommonReadActivity_GeneratedInjector, ReadThreadMailsActivity_GeneratedInjector, SearchActivity_GeneratedInjector, SlideStackActivity_GeneratedInjector, TwoPanelActivity_GeneratedInjector, MailRuLoginActivity_GeneratedInjector, CallsChatActivity_GeneratedInjector, CallsSurveyActivity_GeneratedInjector, SecuritySettingsActivity_GeneratedInjector, MailPortalActivity_GeneratedInjector, ReadSearchActivity_GeneratedInjector, ReadThreadFirstMailActivity_GeneratedInjector, ConfirmationMailRuActivity_GeneratedInjector, MailRuRegistrationActivity_GeneratedInjector, RegistrationPhoneActivity_GeneratedInjector, DeleteAccountActivity_GeneratedInjector, FoldersSettingsActivity_GeneratedInjector, ThemePickerActivity_GeneratedInjector, AttachMoneyActivity_GeneratedInjector, AuthorizedWebViewActivity_GeneratedInjector, ChangePasswordActivity_GeneratedInjector, MessageAuthorizedWebViewActivity_GeneratedInjector, PaymentActivity_GeneratedInjector, DraftActivity_GeneratedInjector, EditNewMailActivity_GeneratedInjector, FeedbackActivity_GeneratedInjector, FilledMailActivity_GeneratedInjector, ForwardActivity_GeneratedInjector, MailToMySelfActivity_GeneratedInjector, RedirectActivity_GeneratedInjector, ReplyActivity_GeneratedInjector, SharingActivity_GeneratedInjector, WriteActivity_GeneratedInjector {
    // The inherited builder methods bind the Activity instance before build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The inherited builder methods bind the ViewModel's SavedStateHandle before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views whose context is an activity rather than a fragment; ActivityC hands out its Builder
   * through ViewComponentBuilderEntryPoint.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The inherited builder methods bind the View instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
  }
}
