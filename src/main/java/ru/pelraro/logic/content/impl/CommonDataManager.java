/*
 * Serves as the app's single DataManager. from() keeps one instance bound to the application
 * context, and each method here that talks to the server runs its command through the one
 * RequestArbiter it holds. Account-scoped methods mostly resolve the account through
 * getCurrentLogin, which picks among the logins AccountManagerWrapper reports and prefers the one
 * setContextActive set. Local data is read and written through the MailDatabase singleton. The
 * instance also keeps the folder last passed to selectFolder, the pin storage behind savePin and
 * checkPin, and the ads manager, which calls back into sendAdStatistics.
 */
package ru.pelraro.logic.content.impl;

import android.accounts.Account;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import ru.pelraro.ads.model.entity.AdStatisticEntity;
import ru.pelraro.arbiter.RequestArbiter;
import ru.pelraro.arbiter.SuccessObserver;
import ru.pelraro.auth.AccountManagerWrapper;
import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.calleridentification.CallerIdentification;
import ru.pelraro.config.Configuration;
import ru.pelraro.config.ConfigurationRepository;
import ru.pelraro.data.cmd.database.AdvertisingContentInfo;
import ru.pelraro.data.cmd.database.AsyncDbHandler;
import ru.pelraro.data.cmd.database.SelectMailContent;
import ru.pelraro.data.cmd.server.AdsConfiguration;
import ru.pelraro.data.cmd.server.AttachesDownloadCmd;
import ru.pelraro.data.cmd.server.ChangeAvatarCommand;
import ru.pelraro.data.cmd.server.LoadAds;
import ru.pelraro.data.cmd.server.LoadCloudInfo;
import ru.pelraro.data.cmd.server.MailCategoryFeedbackCommand;
import ru.pelraro.data.cmd.server.RequestInitiator;
import ru.pelraro.data.cmd.server.SearchMails;
import ru.pelraro.data.cmd.server.SendAdStatistics;
import ru.pelraro.data.cmd.server.SmartReplyRequestCmd;
import ru.pelraro.data.cmd.server.TranslateLetterCommand;
import ru.pelraro.data.dao.ContentObserver;
import ru.pelraro.data.dao.ResourceObserver;
import ru.pelraro.data.database.MailDatabase;
import ru.pelraro.data.entities.Alias;
import ru.pelraro.data.entities.Attach;
import ru.pelraro.data.entities.AttachMoney;
import ru.pelraro.data.entities.Filter;
import ru.pelraro.data.entities.MailBoxFolder;
import ru.pelraro.data.entities.MailMessage;
import ru.pelraro.data.entities.MailMessageContent;
import ru.pelraro.data.entities.MailThread;
import ru.pelraro.data.entities.MailboxProfile;
import ru.pelraro.data.entities.MailboxSearch;
import ru.pelraro.data.entities.RecentMailboxSearch;
import ru.pelraro.data.entities.SendMessagePersistParamsImpl;
import ru.pelraro.data.entities.SmartReplyInfo;
import ru.pelraro.data.entities.ad.AdsStatistic;
import ru.pelraro.data.entities.ad.AdvertisingBanner;
import ru.pelraro.data.entities.ad.AdvertisingUrl;
import ru.pelraro.error_resolver.interceptor.CommandFutureResult;
import ru.pelraro.filemanager.thumbsource.ThumbnailSource;
import ru.pelraro.logic.child.ParentalMode;
import ru.pelraro.logic.cmd.ChangeMails;
import ru.pelraro.logic.cmd.LoadMailsParams;
import ru.pelraro.logic.cmd.MailsChange;
import ru.pelraro.logic.cmd.UndoController;
import ru.pelraro.logic.content.AccessCallBackHolder;
import ru.pelraro.logic.content.AccessError;
import ru.pelraro.logic.content.AccessibilityException;
import ru.pelraro.logic.content.AttachInformation;
import ru.pelraro.logic.content.AuthAccess;
import ru.pelraro.logic.content.ContactDataManager;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.logic.content.DataManagerAccess;
import ru.pelraro.logic.content.FolderAccess;
import ru.pelraro.logic.content.FoldersManager;
import ru.pelraro.logic.content.MailAttacheEntry;
import ru.pelraro.logic.content.MailBoxFolderManager;
import ru.pelraro.logic.content.MailFeature;
import ru.pelraro.logic.content.MailItemTransactionCategory;
import ru.pelraro.logic.content.MailManager;
import ru.pelraro.logic.content.MailPaymentsMeta;
import ru.pelraro.logic.content.MailboxContext;
import ru.pelraro.logic.content.MailboxProfileResourceObserver;
import ru.pelraro.logic.content.MetaTaxi;
import ru.pelraro.logic.content.MetaThreadEnableState;
import ru.pelraro.logic.content.MetaThreadManager;
import ru.pelraro.logic.content.NetworkManager;
import ru.pelraro.logic.content.Permission;
import ru.pelraro.logic.content.PermissionAccess;
import ru.pelraro.logic.content.ThreadManager;
import ru.pelraro.logic.content.ThumbnailsRange;
import ru.pelraro.logic.content.UseCaseAccessor;
import ru.pelraro.logic.content.UserMailCloudInfo;
import ru.pelraro.logic.content.VkCountersInfo;
import ru.pelraro.logic.content.ad.AdsManager;
import ru.pelraro.logic.content.ad.impl.AdsManagerImpl;
import ru.pelraro.logic.header.HeaderInfo;
import ru.pelraro.logic.helpers.HelpersRepository;
import ru.pelraro.logic.mytarget.AppwallAdWrapper;
import ru.pelraro.logic.mytarget.MyTargetAdsManager;
import ru.pelraro.logic.personaldata.PersonalDataProcessingManager;
import ru.pelraro.logic.pushfilters.PushFilter;
import ru.pelraro.logic.repository.MailEntityRepositoryFactory;
import ru.pelraro.logic.sync.PushFolderSyncWorker;
import ru.pelraro.logic.sync.SyncCommandBuilder;
import ru.pelraro.logic.usecase.CalculateCounterUseCase;
import ru.pelraro.logic.usecase.LoadItemsUseCase;
import ru.pelraro.logic.usecase.LoadRepresentationUseCase;
import ru.pelraro.mailbox.cmd.Cancelable;
import ru.pelraro.mailbox.cmd.Command;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.mailbox.cmd.ObservableFuture;
import ru.pelraro.mailbox.cmd.ObservableFutureImpl;
import ru.pelraro.mailbox.cmd.OnCommandCompleted;
import ru.pelraro.mailbox.cmd.ProgressListener;
import ru.pelraro.mailbox.cmd.Result;
import ru.pelraro.mailbox.cmd.Schedulers;
import ru.pelraro.mailbox.cmd.TypedCommandGroup;
import ru.pelraro.network.NetworkCommand;
import ru.pelraro.pin.AccountManagerPinStorage;
import ru.pelraro.pin.PinCode;
import ru.pelraro.pin.PinResolver;
import ru.pelraro.pin.check.CheckPinListener;
import ru.pelraro.pin.check.CheckPinStatus;
import ru.pelraro.pin.check.SavePinListener;
import ru.pelraro.ui.addressbook.model.UsersLastSeenInfo;
import ru.pelraro.ui.fragments.adapter.MyTargetSection;
import ru.pelraro.ui.fragments.mailbox.DeleteAccountRepository;
import ru.pelraro.ui.fragments.mailbox.FilterParameters;
import ru.pelraro.ui.fragments.mailbox.MailPalette;
import ru.pelraro.ui.fragments.mailbox.PeopleSearchSuggestion;
import ru.pelraro.ui.fragments.mailbox.fastreply.ReplyContainer;
import ru.pelraro.ui.fragments.mailbox.filter.search.SearchSuggestionResult;
import ru.pelraro.util.push.OrderPush;
import ru.pelraro.util.push.SendAllPongRequestWorker;
import ru.pelraro.util.push.UpdatePaymentMetaPushMessage;

/**
 * The app's one DataManager, created on the application context by {@link #from(Context)}. A method
 * that no job runs through yet throws UnsupportedOperationException. It is also the app's PinResolver.
 */
public class CommonDataManager implements DataManager, PinResolver {

    /**
     * Replaced by from() whenever the caller's application context differs from the one it holds;
     * from() is synchronized, so replacement and reads do not interleave.
     */
    private static CommonDataManager sInstance;

    /**
     * Always an application context, since the private constructor is only reached through from(),
     * which passes context.getApplicationContext().
     */
    private final Context mContext;
    /**
     * One arbiter for every command this class starts. getRequestArbiter hands out the same one,
     * for example to PushSmartRepliesPrefetchWorker, so outside commands share it.
     */
    private final RequestArbiter mRequestArbiter = new RequestArbiter();
    private final ConfigurationRepository mConfigurationRepository;
    private final AccountManagerWrapper mAccountManager;
    private final FoldersManager mFoldersManager;
    /**
     * Built in the field initializer with this, before the constructor body runs. AdsManagerImpl
     * only stores the manager and creates its repositories on first use, so no field of this class
     * is read during construction.
     */
    private final AdsManager mAdsManager = new AdsManagerImpl(this);
    /**
     * Set only by selectFolder, as the string form of the folder's numeric id. It is null until
     * the first selection and is never cleared.
     */
    private String mCurrentFolderId;
    /**
     * Set and cleared only by setContextActive. It counts only while AccountManagerWrapper still
     * lists it, so signing that account out makes getCurrentLogin fall back without resetting this
     * field.
     */
    private String mActiveLogin;
    /**
     * Keyed by login. savePin and checkPin both call getCurrentLogin, so they act on whichever
     * account is current at the moment they are called.
     */
    private final AccountManagerPinStorage mPinStorage;

    /**
     * Private, so instances only come from from(). Each one builds its own configuration
     * repository, account store wrapper, folders manager and pin storage over the given context.
     */
    private CommonDataManager(Context context) {
        mContext = context;
        mConfigurationRepository = new ConfigurationRepository(context);
        mAccountManager = new AccountManagerWrapper(context);
        mFoldersManager = new FoldersManagerImpl(context, this);
        mPinStorage = new AccountManagerPinStorage(context);
    }

    /**
     * The one instance of the running application.
     */
    public static synchronized CommonDataManager from(Context context) {
        // Comparing application contexts rather than the caller's own context lets activities,
        // services and workers share one instance.
        Context appContext = context.getApplicationContext();
        // A replacement starts with no active login, no selected folder and an ads manager with no
        // repositories, so such state set on the previous instance is not carried over.
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new CommonDataManager(appContext);
        }
        return sInstance;
    }

    public RequestArbiter getRequestArbiter() {
        return mRequestArbiter;
    }

    /**
     * The same repository that getFoldersRepository passes into each FoldersRepositoryImpl it
     * builds.
     */
    public ConfigurationRepository getConfigurationRepository() {
        return mConfigurationRepository;
    }

    @Override
    public CommandFutureResult enableMetaThreads(List<MetaThreadEnableState> states) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void registerObserver(ResourceObserver observer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult<?> deleteMailMessages(@NotNull String login, @NonNull List<Long> messageIds, @NonNull List<String> parentFolderIds, @NonNull List<String> folderIds) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadMyTargetAds(List<AppwallAdWrapper> adsList, Callback<MyTargetAdsManager.LoadAdsListener> listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isFolderSynced(String folderId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadFilters(Callback<LoadFiltersListener> listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAliasValid(String alias) {
        throw new UnsupportedOperationException();
    }

    @Override
    public FoldersRepository getFoldersRepository() {
        // Builds a new repository on each call. It passes this twice, along with the context, the
        // shared arbiter, a new MailboxAccessChecker and the shared configuration repository.
        return new FoldersRepositoryImpl(this, this, mContext, mRequestArbiter, new MailboxAccessChecker(), mConfigurationRepository);
    }

    @Override
    public void loadAdvertisingBannerImage(AdvertisingBanner banner, Callback<OnCompleteListener> completeListenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void stopSync() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateMailMessageFlags(long id, String login, boolean asSpam) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setHelperEnabled(String helperName, boolean enabled, HelpersRepository.UpdateOperationListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void changeAccountLogin(AccessCallBackHolder accessCallBackHolder, String login, String newLogin, String password, Callback<AccountActionListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult<MailCategoryFeedbackCommand.Result> sendCategoryFeedback(MailCategoryFeedbackCommand.Params params) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        // Bridges the command's CommandStatus future into a future of the typed result.
        // Runnable::run runs the observer in place, on whichever thread completes the command.
        ObservableFutureImpl<MailCategoryFeedbackCommand.Result> result = new ObservableFutureImpl<>();
        new MailCategoryFeedbackCommand(mContext, params).execute(mRequestArbiter)
                .observe(Runnable::run, new ObservableFuture.Observer<CommandStatus<?>>() {
                    @Override
                    public void onDone(CommandStatus<?> status) {
                        // Only a status that NetworkCommand.statusOK accepts yields a value, taken
                        // from the OK status's data. Any other status fails the bridged future
                        // with an IllegalStateException naming the status class; for
                        // CommandStatus.ERROR the message ends in ERROR.
                        if (NetworkCommand.statusOK(status)) {
                            result.onDone((MailCategoryFeedbackCommand.Result) ((CommandStatus.OK<?>) status).getData());
                        } else {
                            result.onError(new IllegalStateException("category feedback refused: " + status.getClass().getSimpleName()));
                        }
                    }

                    // Execution errors and cancellation pass through to the bridged future
                    // unchanged.
                    @Override
                    public void onError(Exception e) {
                        result.onError(e);
                    }

                    @Override
                    public void onCancelled() {
                        result.onCancelled();
                    }
                });
        // The returned object only hands out the bridged future. The command is already running by
        // the time the caller gets it.
        return () -> result;
    }

    @Override
    public void deleteTempFile(File tempFile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> getSyncStatusFuture() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateAccountPhone(AccessCallBackHolder accessCallBackHolder, String login, String password, String phone, Callback<AccountActionListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Application getApplication() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadThumbnails(int sinceId, ThumbnailSource thumbnailSource, Callback<LoadThumbnailsListener> listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    @NonNull
    public ParentalMode getParentalMode(@Nullable String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addContentObserver(ContentObserver observer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void renameFolder(String folderId, String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateFilter(String filterId, AccessCallBackHolder accessHolder, FilterParameters filterParameters, String login, Callback<UpdateFilterListener> updateFilterListenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException, FolderAccess.FolderAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public CalculateCounterUseCase createCounterUseCase(AccessCallBackHolder holder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult<?> getPendingSyncCommand() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getSendMessageParams(long id, Callback<GetSendMessagePersistParamListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MailEntityRepositoryFactory getEntityRepositoryFactory() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void subscribeContextChanges(ContextChangedListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Cancelable downloadAttaches(Collection<AttachInformation> attaches, String login, String messageIdString, Uri uri, ProgressListener<AttachesDownloadCmd.ProgressHolder> progressListener, Callback<LoadAttachListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException, PermissionAccess.PermissionException {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<List<SendMessagePersistParamsImpl>> getSendMessageQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void refreshAccounts(@Nullable Callback<OnCompleteListener> refreshListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void confirmNewPhone(AccessCallBackHolder accessCallBackHolder, String login, String password, String phone, Callback<ConfirmNewPhoneListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadAliases(Callback<LoadAliasesListener> aliasesListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveAttachesToCloud(AccessCallBackHolder holder, Callback<SaveAttachToCloudListener> listenerCallback, Collection<Attach> attaches, String login) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAccountRemovable(MailboxProfile profile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveWebViewImage(String uri, final String login, final Uri destinationUri, final String password, final Callback<SaveWebViewImageListener> listener) {
        throw new UnsupportedOperationException();
    }

    /**
     * The instance that savePin and checkPin use, kept for this manager's lifetime.
     */
    @Override
    public AccountManagerPinStorage getPinStorage() {
        return mPinStorage;
    }

    @Override
    public void updateFolderSettings(@NonNull String folderId, long recreateDelay, @Nullable String syncMode, @NonNull OnCompleteStatusListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public UndoController getUndoController() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void reloadAuthState() throws AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void checkPhoneConfirmation(AccessCallBackHolder accessCallBackHolder, String login, String password, String phone, Callback<CheckPhoneConfirmListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<?> scheduleFolderSync(Set<PushFolderSyncWorker.SyncEntry> folderIds) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadUserSettings(Callback<OnCompleteListener> onCompleteListenerCallback) {
        throw new UnsupportedOperationException();
    }

    /**
     * Refreshes the pushed mail's payment meta from the server into the local store; the future
     * completes with OK, or ERROR when the refresh failed.
     */
    @Override
    public ObservableFuture<CommandStatus<?>> handlePaymentPush(UpdatePaymentMetaPushMessage push) {
        ObservableFutureImpl<CommandStatus<?>> future = new ObservableFutureImpl<>();
        // The context comes from the push alone, its account login and folder id, with no lookup
        // among signed-in accounts. Its profile carries only the login.
        MailboxContext mailboxContext = new BaseMailboxContext(new MailboxProfile(push.getAccount()), push.getFolderId());
        // Creates a new PaymentRepository per push that shares the manager's arbiter. The message,
        // folder and thread ids go to it as they came in the push.
        new PaymentRepository(mContext, mRequestArbiter).requestPaymentMetaUpdate(mailboxContext, push.getMessageId(),
                push.getFolderId(), push.getThreadId(), new OnCompleteStatusListener() {
                    @Override
                    public void onError() {
                        // Failure is reported as an ERROR status rather than through the future's
                        // onError, so observers get both outcomes in onDone; the OK status carries
                        // no data.
                        future.onDone(new CommandStatus.ERROR());
                    }

                    @Override
                    public void onSuccess() {
                        future.onDone(new CommandStatus.OK<>());
                    }
                });
        return future;
    }

    @Override
    public boolean isContextValid(MailboxContext context) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void requestAccountSync(Account account, String authority, Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LoadItemsUseCase<String> createMailItemsUseCase(UseCaseAccessor accessor, String folderId, boolean searchMode) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addProfileObserver(MailboxProfileResourceObserver mailboxProfileResourceObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAccountSynced(String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasNetworkAccess() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Cancelable runCommandAsync(AccessCallBackHolder accessCallBackHolder, Command command, Callback<ShareAppListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * The account of the current mailbox context (the one made active, else the first signed-in
     * one), or null when none is.
     */
    @Override
    public String getCurrentLogin() {
        // Queries the account store on every call, so the answer follows sign-ins and sign-outs
        // with no caching here.
        List<String> logins = mAccountManager.getLogins();
        // For logins [a, b], active b gives b. A null active login, or one that has since been
        // signed out, gives a. No logins gives null.
        return logins.contains(mActiveLogin) ? mActiveLogin : logins.isEmpty() ? null : logins.get(0);
    }

    @Override
    public void loadMailMessage(AccessCallBackHolder accessHolder, HeaderInfo headerInfo, Callback<GetMailMessageListener> listenerCallback, RequestInitiator initiator, SelectMailContent.ContentType... contentTypes) throws AuthAccess.AuthAccessException, FolderAccess.FolderAccessException, DataManagerAccess.DataManagerNotReadyException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void logoutAccount(AccessCallBackHolder accessCallBackHolder, String login, Callback<OnCompleteListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public NetworkManager getNetworkManager() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Cancelable requestGooglePayment(@NonNull String productName, @NonNull String productPrice, @NonNull String sku, @NonNull String category, @NonNull String dealerLogin, @NonNull String buyerLogin, @NonNull String developerPayload, @NonNull String sessionKey, long timestamp, @Nullable GooglePayListener googlePayListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearAccountData(MailboxProfile profile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MetaThreadManager getMetaThreadManager() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void adaptAttachments(ContentResolver resolver, List<String> urisStrings, AdaptAttachmentsCallback adaptAttachmentsCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MailboxProfile findProfileByLogin(@NotNull String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveAttachFromUri(Uri fromUri, File targetFile, AttachInformation attach, Callback<OnCompleteStatusListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult<?> setMessagesFlagged(List<MailMessage> messagesList, boolean newFlagState) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void markFolderRead(String mailboxLogin, boolean asRead, Callback<OnCompleteListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void uploadAttachFile(File tmpFile, AttachInformation attachInfo, Callback<OnCompleteStatusListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult getLoginCommand() throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    /**
     * Loads the folders and the folder's page of mails from the server into the local store; OK then
     * carries the folder's mails from the store, else the failed status (NO_AUTH with no account).
     */
    @Override
    public LoadItemsUseCase<Long> createIdItemsUseCase(UseCaseAccessor accessor, Long folderId, boolean whiteSpacesPreset, boolean system, boolean search) {
        // The login is fixed when the use case is made, so a later account switch does not change
        // which account it loads.
        String login = getCurrentLogin();
        // With no signed-in account, the use case still returns a future, already done with
        // NO_AUTH, and starts no command.
        if (login == null) {
            return () -> {
                ObservableFutureImpl<CommandStatus<?>> future = new ObservableFutureImpl<>();
                future.onDone(new CommandStatus.NO_AUTH());
                return future;
            };
        }
        // The offset and limit are both 0 here and go unchanged into LoadMailsParams for
        // createLoadMailsCommand. The context's folder and the params' folder are the same id.
        LoadMailsParams params = new LoadMailsParams(new BaseMailboxContext(new MailboxProfile(login), folderId), this, folderId, 0, 0);
        // Each run of the use case builds and executes a new group on the shared arbiter, so a
        // second run loads again instead of reusing the first result.
        return () -> new TypedCommandGroup<CommandStatus<?>>() {
            {
                // The instance initializer adds the single load command before execute is called
                // on the group.
                addCommand(SyncCommandBuilder.from(mContext).createLoadMailsCommand(params));
            }

            @Override
            protected <T> T onExecuteCommand(Command<?, T> command, ExecutorSelector selector) {
                // Once the load command finishes, the group's result is replaced. A successful
                // load gives OK carrying the folder's mails read from the local store for the
                // captured login. Otherwise it is the load command's own status, which must be a
                // CommandStatus for this cast.
                T result = super.onExecuteCommand(command, selector);
                setResult(NetworkCommand.statusOK(result)
                        ? new CommandStatus.OK<>(MailDatabase.getInstance(mContext).getFolderMails(login, folderId))
                        : (CommandStatus<?>) result);
                return result;
            }
        }.execute(mRequestArbiter);
    }

    @Override
    @Nullable
    public Date getLastSyncDate() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadAdsParameters(GetAdsParametersListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteFilters(AccessCallBackHolder accessCallBackHolder, Callback<DeleteFilterListener> listenerCallback, String account, String... filterId) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> processOrderPush(OrderPush orderPush) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void logoutProfile(@NotNull MailboxProfile profile, LogoutLastAccountListener logoutLastAccountListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addSuccessObserver(SuccessObserver<Object> observer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveRecentSearch(RecentMailboxSearch search) {
        // Stores the search under the login that is current at call time.
        MailDatabase.getInstance(mContext).putRecentSearch(getCurrentLogin(), search);
    }

    /**
     * The current account's recent searches and, as people to search for, the senders of its stored
     * mails.
     */
    public SearchSuggestionResult getSearchSuggestions() {
        // Each stored sender becomes one people suggestion, in the order the database returns
        // them. Recent searches are passed on as read.
        MailDatabase database = MailDatabase.getInstance(mContext);
        List<PeopleSearchSuggestion> people = new ArrayList<>();
        for (String sender : database.getSenders(getCurrentLogin())) {
            people.add(new PeopleSearchSuggestion(sender));
        }
        return new SearchSuggestionResult(people, database.getRecentSearches(getCurrentLogin()));
    }

    /**
     * Changes the current account's mails on the server, then in the local store.
     */
    public ObservableFuture<CommandStatus<?>> changeMails(List<String> ids, MailsChange change) {
        // Uses the login current at call time, and the returned future is the command's own. For
        // MailsChange.Move(5), ChangeMails posts {"ids": [...], "folder": 5} to
        // api/v1/messages/move and, on a response, sets folder 5 on those mails in the store.
        return new ChangeMails(mContext, new AccountInfo(getCurrentLogin(), this), ids, change).execute(mRequestArbiter);
    }

    @Override
    public boolean isSyncInProgress() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setFolderNotExistsListener(OnFolderNotExistsListener notExistsListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void logoutAllAccountsAsync(LogoutLastAccountListener logoutLastAccountListener, LogoutAccountAsyncListener logoutAccountAsyncListener) {
        // Signs every account out of the app's account store, then tells the listeners.
        for (MailboxProfile profile : getMailboxProfiles()) {
            // Iterates a list that getMailboxProfiles built before the loop, so removing accounts
            // inside the loop does not disturb the iteration. The second onLogout argument is true
            // only when no logins remain right after that removal: with accounts a and b removed
            // at once, a's call gets false and b's gets true.
            mAccountManager.removeAccount(profile.getLogin());
            if (logoutLastAccountListener != null) {
                logoutLastAccountListener.onLogout(profile, mAccountManager.getLogins().isEmpty());
            }
        }
        // Called after the loop on the calling thread, even when there were no accounts. Either
        // listener may be null and is then skipped.
        if (logoutAccountAsyncListener != null) {
            logoutAccountAsyncListener.onLogoutCompleted();
        }
    }

    @Override
    public MailThread getMailThread(final AccessCallBackHolder accessCallBackHolder, String threadId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearFolderCache(String folderId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> getPendingUploads() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void syncMailboxes(@NotNull List<MailboxContext> contextsList, OnCompleteListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void changeFolder(AccessCallBackHolder mailAccessor, MailBoxFolder mailBoxFolder, Callback<ChangeFolderListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException, FolderAccess.FolderAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> getDownloadQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public <P> boolean isFeatureEnabled(MailFeature<P> mailFeature, P... params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> checkInstalledPackages(List<Configuration.PackageCheckerItem> packageItems) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAccountEnabled(String login, boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void savePongUrl(String pongUrl, SavePongUrlListener listener) {
        // Only stores the URL and reports success at once on the calling thread; sending is left
        // to getBackgroundQueue. The listener must not be null.
        MailDatabase.getInstance(mContext).addPongUrl(pongUrl);
        listener.onSuccess();
    }

    @Override
    public void changeAuthType(String login, boolean auth2, AccountAuthTypeChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Nullable
    public String getCurrentFolderId() {
        // Null until selectFolder has run; afterwards it is the string form of the last selected
        // folder's id.
        return mCurrentFolderId;
    }

    @Override
    public Cancelable calcImageAttachSizes(List<MailAttacheEntry> attaches, Callback<ImageAttachSizesListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LoadItemsUseCase<MailboxSearch> createSearchUseCase(UseCaseAccessor accessor, MailboxSearch mailboxSearch, boolean systemPreset, boolean inAnyFolderPreset) {
        // The account is fixed when the use case is made. Each run starts a new SearchMails
        // command on the shared arbiter.
        AccountInfo account = new AccountInfo(getCurrentLogin(), this);
        return () -> new SearchMails(mContext, account, mailboxSearch).execute(mRequestArbiter);
    }

    @Override
    public ObservableFuture<CommandStatus<?>> getLoadQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadMailMessageHeader(AccessCallBackHolder accessCallBackHolder, String messageId, Callback<GetMailMessageHeaderListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updateThumbnails(ThumbnailsRange thumbnailsRange, Callback<UpdateThumbnailsListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void requestSmartReply(ReplyContainer replyContainer, String text, SmartReplyListener listener) {
        // An account that is not signed in ends the request at once, and the listener is not
        // called.
        Result<MailboxContext, AccessError> mailboxContext = getMailboxContextForAccount(replyContainer.getAccount());
        if (!(mailboxContext instanceof Result.Success)) {
            return;
        }
        // The command is built for the reply's mail within that account's mailbox context, and its
        // outcome is observed on the main thread.
        new SmartReplyRequestCmd(mContext, ((Result.Success<MailboxContext>) mailboxContext).getValue(), replyContainer.getMailId())
                .execute(mRequestArbiter)
                .observeResult(Schedulers.mainThread(), result -> {
                    // The outer Result is the execution and the inner one is the command's own
                    // answer. The listener hears only when both are Success; otherwise it is not
                    // called.
                    if (result instanceof Result.Success) {
                        Result<SmartReplyInfo, Unit> info = ((Result.Success<Result<SmartReplyInfo, Unit>>) result).getValue();
                        if (info instanceof Result.Success) {
                            listener.onSmartReplyReceived(replyContainer, ((Result.Success<SmartReplyInfo>) info).getValue());
                        }
                    }
                    // observeResult takes a Kotlin function, so the Java lambda has to return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void selectAttachMoney(int messageId, Callback<SelectAttachMoneyListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MailboxProfile findProfileByEmail(@NotNull String email) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadUserData(UserDataListener userDataListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void setMetaThreadsOption(boolean enabled, String login, MetaThreadsOptionChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    /**
     * Makes the context's account the current one, while it stays signed in.
     */
    @Override
    public void setContextActive(MailboxContext context, boolean active) {
        // Deactivating any context clears the active login, even if that context was not the
        // active one. getCurrentLogin then falls back to the first signed-in account.
        mActiveLogin = active ? context.getProfile().getLogin() : null;
    }

    @Override
    public void checkPermissions(Permission... permissions) throws PermissionAccess.PermissionException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void checkAccessibility(AccessCallBackHolder accessHolder, long... existingMessageId) throws AccessibilityException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int countUnreadInFolder(AccessCallBackHolder accessHolder, long folderId) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public ContactDataManager getContactDataManager() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearCaches() {
        throw new UnsupportedOperationException();
    }

    /**
     * Runs the background work, sending the saved pong URLs (SendPongRequestCommand); the future
     * completes once it has run.
     */
    @Override
    public ObservableFuture<CommandStatus<?>> getBackgroundQueue() {
        // Each call builds a new command on the shared arbiter, so each call runs the pong sending
        // again.
        return new SendAllPongRequestWorker.SendPongRequestCommand(mContext).execute(mRequestArbiter);
    }

    @Override
    public boolean updateHelperState(String helperName, boolean enabled, HelpersRepository.UpdateOperationListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult<TranslateLetterCommand.Result> translateLetter(TranslateLetterCommand.Params params) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<MailboxProfile> getMailboxProfiles() {
        // Builds a new list of profiles from the logins alone, in the account store's order. Its
        // first entry is therefore the account that getCurrentLogin falls back to.
        List<MailboxProfile> profiles = new ArrayList<>();
        for (String login : mAccountManager.getLogins()) {
            profiles.add(new MailboxProfile(login));
        }
        return profiles;
    }

    @Override
    public ObservableFuture<CommandStatus<?>> getCommandQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void releaseResources() {
        throw new UnsupportedOperationException();
    }

    @Override
    public LoadRepresentationUseCase createRepresentationUseCase(UseCaseAccessor accessor, long threadId, String folderId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> handleIntent(Intent intent) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isProfileSynced(MailboxProfile profile) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void savePin(PinCode pinCode, SavePinListener listener) {
        // Saves under the login current at call time and reports completion at once, on the
        // calling thread.
        mPinStorage.savePin(getCurrentLogin(), pinCode);
        listener.onCompleted();
    }

    @Override
    public void loadAddresses(String suggest, Callback<LoadAddressesListener> loadAddressesListenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadSmartReply(ReplyContainer replyContainer, SmartReplyListener listener) {
        // Reads only the local store: the replies and the flag saved for this account and mail.
        MailDatabase database = MailDatabase.getInstance(mContext);
        String account = replyContainer.getAccount();
        String mailId = replyContainer.getMailId();
        // A missing flag (null) counts as not all replies shown. The listener is called in every
        // case, on the calling thread.
        Boolean showedAllReplies = database.getSmartReplyFlag(account, mailId);
        listener.onSmartReplyReceived(replyContainer, new SmartReplyInfo(database.getSmartReplies(account, mailId),
                showedAllReplies != null && showedAllReplies));
    }

    @Override
    public void addAccountsListener(AccountsListChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <P> boolean isFeatureEnabledFor(String login, MailFeature<P> mailFeature, P... params) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeProfileObserver(MailboxProfileResourceObserver mailboxProfileResourceObserver) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void checkPin(PinCode pinCode, CheckPinListener listener) {
        // Only CORRECT or WRONG come from here, checked against the pin stored for the login
        // current at call time.
        listener.onPinChecked(mPinStorage.checkPin(getCurrentLogin(), pinCode)
                ? CheckPinStatus.CORRECT : CheckPinStatus.WRONG);
    }

    @Override
    public void sendMessage(SendMessagePersistParamsImpl sendParams, Callback<SendMessageListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeContextListener(ContextChangedListener contextChangedListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPushFilterEnabled(PushFilter pushFilter, boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void activateAccount(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteAccountCache(String account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> getFolderSyncFuture(String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setNewslettersAgreed(AccessCallBackHolder accessCallBackHolder, String login, boolean isAgreed, Callback<AgreeReceiveNewslettersListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void changeName(String login, AccessCallBackHolder accessHolder, String firstName, String lastName, Callback<ChangeNameListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Cancelable changeAvatar(MailboxContext context, String avatarPath, ProgressListener<ChangeAvatarCommand.ProgressData> progressListener, OnCommandCompleted onCompleted) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Filter> getFilters(String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setLastSyncTime(String login, long currentTimeMillis) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult<AsyncDbHandler.CommonResponse<Alias, ?>> getAliasesCommand() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<String> getAccountNames() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void refreshAttachLinks(AccessCallBackHolder accessCallBackHolder, MailMessageContent messageContent, Callback<RefreshAttachLinksListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addAccountsChangeListener(AccountsChangeListener accountsChangeListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasActiveAccounts() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void selectMailContent(AccessCallBackHolder accessCallBackHolder, String messageId, long folderId, Callback<SelectMailContentListener> listenerCallback) throws AuthAccess.AuthAccessException, FolderAccess.FolderAccessException, DataManagerAccess.DataManagerNotReadyException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void applyTransaction(MailItemTransactionCategory multiselectionTransactionCategory, String login, boolean active) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updatePushFilter(PushFilter pushFilter, boolean isChecked) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteAccount(String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void updatePaymentStatus(@NonNull String login, @Nullable String rebillId, @Nullable Long expireDate, @NonNull MailPaymentsMeta.Status status, @NonNull MailPaymentsMeta.Type type, int platformId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeleteAccountRepository getDeleteAccountRepository() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void appendScriptsToBody(@NonNull MailPalette palette, @NonNull String scriptedBody, @NonNull Callback<AppendScriptsToMailBodyListener> listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setProfileSyncEnabled(MailboxProfile profile, boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isLoggedIn() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resendMessage(long messageId, SendMessagePersistParamsImpl sendParams, Callback<SendMessageListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MailBoxFolderManager getFolderManager() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void changeAccountSettings(AccessCallBackHolder accessCallBackHolder, String mailboxContext, String notificationTime, String lang, Callback<OnCompleteListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public PersonalDataProcessingManager getPersonalDataManager() {
        throw new UnsupportedOperationException();
    }

    @Override
    public FoldersManager getFoldersManager() {
        // Built once in the constructor over this manager, so every caller gets the same folders
        // manager.
        return mFoldersManager;
    }

    @Override
    public void refreshAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dropFolderCache(final String folder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setHelperFlag(String helperName, boolean helperActivationFlag, HelpersRepository.UpdateOperationListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> sendBundleCommand(Bundle bundle) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createAccount(Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isInitialized() {
        // Always true: this manager is ready as soon as from() returns it.
        return true;
    }

    @Override
    public void setFolderVisible(String folderId, boolean isVisible) {
        throw new UnsupportedOperationException();
    }

    @Override
    public AdsManager getAdsManager() {
        // The same instance for this manager's life; a replacement made by from() brings a new one
        // with no repositories.
        return mAdsManager;
    }

    @Override
    public ThreadManager getThreadManager() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadServerAds(AdvertisingContentInfo contentInfo, LoadServerAdsListener listener) {
        // Loads for the account current at call time and answers on the main thread.
        new LoadAds(mContext, new AccountInfo(getCurrentLogin(), this)).execute(mRequestArbiter)
                .observeResult(Schedulers.mainThread(), result -> {
                    // The status is the command's CommandStatus when the execution succeeded, and
                    // null when it failed. Exactly one listener method then runs.
                    Object status = result instanceof Result.Success ? ((Result.Success<?>) result).getValue() : null;
                    if (!NetworkCommand.statusOK(status)) {
                        listener.onError();
                    } else if (((AdsConfiguration) ((CommandStatus.OK<?>) status).getData()).getContent().isEmpty()) {
                        listener.onServerAdsEmpty();
                    } else {
                        listener.onServerAdsLoaded((AdsConfiguration) ((CommandStatus.OK<?>) status).getData());
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Sends the statistics of shown and clicked banners to the server for the current account.
     */
    public void sendAdStatistics(List<AdStatisticEntity> statistics) {
        // Starts the command and drops its future, so nothing here observes whether the statistics
        // were accepted. AdsManagerImpl's Call reaches this from execute().
        new SendAdStatistics(mContext, new AccountInfo(getCurrentLogin(), this), statistics)
                .execute(mRequestArbiter);
    }

    @Override
    public void setLastUpdateDate(Date currentDate) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAccountBlocked(@NonNull String account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setSyncEnabled(boolean enabled) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void changePassword(AccessCallBackHolder accessCallBackHolder, String mailboxContext, String password, Callback<AccountActionListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAccount(AccessCallBackHolder accessCallBackHolder, String mailboxContext, Callback<AccountActionListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadThreadRepresentations(String login, String threadId, Callback<LoadThreadRepresentationsListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> getNotificationQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public void setHelperOption(String helperName, boolean helperDisplayOptionOn, HelpersRepository.UpdateOperationListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult<?> getAccountInfoCommand(@NotNull String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult<VkCountersInfo> getVkCounters() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MailMessage findMailMessage(String folderId, String messageId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void saveBitmap(@NonNull Bitmap bitmap, @NonNull Uri uri, @NonNull String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void subscribeCommandCompletion(String commandClass, OnCommandCompleted onCompleted) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isFolderAvailable(String folderId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadProfileSettings(MailboxContext profile, final Callback<OnCompleteListener> listenerCallBack) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAttachMoneyStatus(AttachMoney attachMoney, String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void terminateSession(String currentLogin, Callback<TerminateSessionListener> terminateSessionListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Nullable
    public UserMailCloudInfo getCloudInfo(MailboxContext mailboxContext) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setFoldersVisible(List<String> visible, List<String> invisible, boolean isVisible) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAccountToken(String currentLogin) {
        // Reads the token the account store keeps for the given login, which need not be the
        // current account.
        return mAccountManager.peekToken(currentLogin);
    }

    @Override
    public <T> void lockSync(LockSyncUntil<T> lockSyncUntil) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadTaxiAddresses(LinkedHashMap<String, Boolean> addresses, String query, MetaTaxi taxiMeta, TaxiAddressesListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createFilter(String login, AccessCallBackHolder accessCallBackHolder, FilterParameters filterParameters, Callback<CreateFilterListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException, FolderAccess.FolderAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setCallerIdentification(@NonNull CallerIdentification callerIdentification) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadAdsConfiguration(LoadAdsConfigurationListener listener) {
        // Nothing stored yet is an empty configuration without parameters.
        String json = MailDatabase.getInstance(mContext).getAdsConfiguration(getCurrentLogin());
        // A JSONException reports onError instead of a configuration, whether it comes from
        // malformed stored text or from LoadAds.parse. Exactly one listener method runs either
        // way.
        try {
            listener.onAdsConfigurationLoaded(json == null ? new AdsConfiguration(null, Collections.emptyList())
                    : LoadAds.parse(new JSONObject(json)));
        } catch (JSONException e) {
            listener.onError();
        }
    }

    @Override
    public void loadSenderNames(AccessCallBackHolder accessCallBackHolder, List<String> messageIds, List<String> folderIds, Callback<SenderNamesLoadListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAccountExists(String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> CommandFutureResult<T> execute(@NonNull Command<?, T> command) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<?> getAccountQueue(String account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void countMessages(AccessCallBackHolder accessCallBackHolder, List<String> messageIds, List<String> folderIds, boolean needSelectedCount, Callback<MessagesCountLoadListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void moveAttach(File from, File target, Callback<MoveAttachListener> listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> handleSyncIntent(Intent intent) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void runInBackground(Runnable runnable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void selectFolder(AccessCallBackHolder mailAccessor, MailBoxFolder mailBoxFolder, Callback<ChangeFolderListener> changeFolderListenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException, FolderAccess.FolderAccessException {
        // Records the folder (id 5 is stored as "5") and reports success at once. None of the
        // access exceptions the signature allows is thrown here.
        mCurrentFolderId = String.valueOf(mailBoxFolder.getId());
        changeFolderListenerCallback.handle(ChangeFolderListener::onSuccess);
    }

    @Override
    public void loadSystemProperties(Callback<GetSystemPropertiesListener> listenerCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeUserDataListener(UserDataListener userDataListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadMailContent(AccessCallBackHolder accessCallBackHolder, String messageId, Callback<GetMailMessageContentListener> listenerCallback, RequestInitiator initiator, SelectMailContent.ContentType... contentTypes) throws AuthAccess.AuthAccessException, FolderAccess.FolderAccessException, DataManagerAccess.DataManagerNotReadyException {
        // Read from the local store. The server gives no plate type and no categories meta: a mail
        // with a category asks about it with plate type 1.
        MailMessage mail = MailDatabase.getInstance(mContext).getMail(getCurrentLogin(), messageId);
        // With category X the content is (messageId, 1, X, null); without a category it is
        // (messageId, 0, null, null). No mail stored under the current login gives no content.
        MailMessageContent loaded = mail == null ? null
                : new MailMessageContent(messageId, mail.getCategory() != null ? 1 : 0, mail.getCategory(), null);
        // The listener gets onError when the mail is missing, and otherwise the content built
        // above.
        listenerCallback.handle(listener -> {
            if (loaded != null) {
                listener.onMessageContentReady(loaded);
            } else {
                listener.onError();
            }
        });
    }

    @Override
    public Cancelable requestFee(@NonNull String sku, @NonNull String dealerLogin, @NonNull String buyerLogin, long feeTimestamp, @Nullable FeeRequestListener feeRequestListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getMailboxType(final String login) {
        return 0; // every account is of the one mail server's kind
    }

    @Override
    @Nullable
    public String getDisplayName(@Nullable String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadCloudInfo(MailboxContext mailboxContext, final CloudInfoListener listener, AccessCallBackHolder holder) {
        // Uses the login of the given context's profile rather than getCurrentLogin, so any
        // account's cloud info can be loaded.
        new LoadCloudInfo(mContext, new AccountInfo(mailboxContext.getProfile().getLogin(), this)).execute(mRequestArbiter)
                .observeResult(Schedulers.mainThread(), result -> {
                    Object status = result instanceof Result.Success ? ((Result.Success<?>) result).getValue() : null;
                    // Only an OK status delivers data, cast to UserMailCloudInfo. Any other
                    // status, or a failed execution, reaches onError on the main thread.
                    if (status instanceof CommandStatus.OK) {
                        listener.onCloudInfoLoaded((UserMailCloudInfo) ((CommandStatus.OK<?>) status).getData());
                    } else {
                        listener.onError();
                    }
                    return Unit.INSTANCE;
                });
    }

    @Override
    public Cancelable makeDebugData(Callback<MakeDebugDataListener> listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeFolderNotExistsListener(OnFolderNotExistsListener notExistsListener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unregisterObserver(ResourceObserver observer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ObservableFuture<CommandStatus<?>> getCleanupQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void deleteMailboxData(String login) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAccountVisible(String login, boolean accountVisible) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void sendAdsStatistic(AdsStatistic.ActionType actionType, Collection<AdvertisingUrl> urls, final Callback<OnCompleteListener> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MailManager getMailManager() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearSession() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadMessageBody(AccessCallBackHolder accessHolder, HeaderInfo headerInfo, RequestInitiator requestInitiator, Callback<OnGetMessageCompleteListener> onGetMessageCompleteListenerCallback, SelectMailContent.ContentType... contentTypes) throws AuthAccess.AuthAccessException, FolderAccess.FolderAccessException, DataManagerAccess.DataManagerNotReadyException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadFolderFilters(String folderName, Callback<GetFiltersListener> listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeAccountsListener(AccountsChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadFilter(String login, String filterId, Callback<GetFilterListener> listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult prepareFilter(FilterParameters parameters) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult<UsersLastSeenInfo> loadUsersLastSeen(MailboxContext mailboxContext, List<String> emails) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clearNotifications() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAccountAuthorized(String accountName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeContentObserver(ContentObserver observer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resetAccountFolders(String login, OnCompleteStatusListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CommandFutureResult<List<MyTargetSection>> createMyTargetSections(List<AppwallAdWrapper> adsList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<MailboxProfile> getAllProfiles() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void loadAssets(@NonNull List<String> path, @NonNull Callback<LoadAssetsListener> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isAccountEnabled(String login) {
        throw new UnsupportedOperationException();
    }

    /**
     * The account's name as the sign-in kept it in the account store.
     */
    @Nullable
    public String getAccountFullName(String login) {
        return mAccountManager.getUserData(login, AccountManagerWrapper.KEY_NAME);
    }

    /**
     * Whether the account is the current one, the one getMailboxContext works on.
     */
    public boolean isAccountActive(String login) {
        // The login must not be null. With no signed-in account, getCurrentLogin is null and the
        // answer is false.
        return login.equals(getCurrentLogin());
    }

    @Override
    public MailboxContext getMailboxContext() {
        // Null when no account is signed in. Otherwise a new context is made per call, with folder
        // NO_ID, so setFolderId on one returned context does not affect the next.
        String login = getCurrentLogin();
        return login == null ? null : new BaseMailboxContext(new MailboxProfile(login), MailBoxFolder.NO_ID);
    }

    @Override
    public Result<MailboxContext, AccessError> getMailboxContextForAccount(@Nullable String account) {
        // Accepts any signed-in account, not only the current one, and ignores the active login.
        // An account missing from the store fails with AUTH, which makes requestSmartReply return
        // without a request.
        return mAccountManager.getLogins().contains(account)
                ? Result.success(new BaseMailboxContext(new MailboxProfile(account), MailBoxFolder.NO_ID))
                : Result.failure(AccessError.AUTH);
    }
}
