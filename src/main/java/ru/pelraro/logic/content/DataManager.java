/*
 * Declares the single entry point through which the app reaches its mail data: accounts and
 * profiles, folders, messages and attachments, filters, ads, payments, PIN storage and
 * synchronisation. Results come back in one of three ways: as a direct return value, as a future
 * (ObservableFuture or CommandFutureResult), or through a listener handed over by the nested
 * Callback and Call pair. Many operations take an AccessCallBackHolder and declare checked
 * exceptions for a data manager that is not ready, for missing authorisation, for folder access or
 * for permissions. Such a call can fail at the call site before any result path is set up.
 * Observers and listeners are registered and removed in matching add and remove or subscribe and
 * remove pairs.
 */
package ru.pelraro.logic.content;

import android.accounts.Account;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import ru.pelraro.arbiter.SuccessObserver;
import ru.pelraro.auth.ActiveProfileManager;
import ru.pelraro.calleridentification.CallerIdentification;
import ru.pelraro.config.Configuration;
import ru.pelraro.data.cmd.AttachRequest;
import ru.pelraro.data.cmd.database.AdvertisingContentInfo;
import ru.pelraro.data.cmd.database.AsyncDbHandler;
import ru.pelraro.data.cmd.database.SelectMailContent;
import ru.pelraro.data.cmd.server.AdsConfiguration;
import ru.pelraro.data.cmd.server.AttachesDownloadCmd;
import ru.pelraro.data.cmd.server.ChangeAvatarCommand;
import ru.pelraro.data.cmd.server.GetUserDataResult;
import ru.pelraro.data.cmd.server.MailCategoryFeedbackCommand;
import ru.pelraro.data.cmd.server.RequestInitiator;
import ru.pelraro.data.cmd.server.TranslateLetterCommand;
import ru.pelraro.data.dao.ContentObserver;
import ru.pelraro.data.dao.ResourceObserver;
import ru.pelraro.data.entities.Alias;
import ru.pelraro.data.entities.Attach;
import ru.pelraro.data.entities.AttachLink;
import ru.pelraro.data.entities.AttachMoney;
import ru.pelraro.data.entities.Filter;
import ru.pelraro.data.entities.MailBoxFolder;
import ru.pelraro.data.entities.MailMessage;
import ru.pelraro.data.entities.MailMessageContent;
import ru.pelraro.data.entities.MailThread;
import ru.pelraro.data.entities.MailThreadRepresentation;
import ru.pelraro.data.entities.MailboxProfile;
import ru.pelraro.data.entities.MailboxSearch;
import ru.pelraro.data.entities.RecentMailboxSearch;
import ru.pelraro.data.entities.SendMessagePersistParamsImpl;
import ru.pelraro.data.entities.SmartReplyInfo;
import ru.pelraro.data.entities.ad.AdsStatistic;
import ru.pelraro.data.entities.ad.AdvertisingBanner;
import ru.pelraro.data.entities.ad.AdvertisingParameters;
import ru.pelraro.data.entities.ad.AdvertisingUrl;
import ru.pelraro.data.entities.ad.BannersContent;
import ru.pelraro.error_resolver.interceptor.CommandFutureResult;
import ru.pelraro.filemanager.thumbsource.ThumbnailSource;
import ru.pelraro.logic.child.ParentalMode;
import ru.pelraro.logic.cmd.CalcImageAttachSizes;
import ru.pelraro.logic.cmd.UndoController;
import ru.pelraro.logic.content.ad.AdsManager;
import ru.pelraro.logic.content.impl.FoldersRepository;
import ru.pelraro.logic.header.HeaderInfo;
import ru.pelraro.logic.helpers.HelpersRepository;
import ru.pelraro.logic.mytarget.AppwallAdWrapper;
import ru.pelraro.logic.mytarget.MyTargetAdsManager;
import ru.pelraro.logic.personaldata.PersonalDataProcessingManager;
import ru.pelraro.logic.plates.taxi.Result;
import ru.pelraro.logic.pushfilters.FilterAccessor;
import ru.pelraro.logic.pushfilters.PushFilter;
import ru.pelraro.logic.repository.MailEntityRepositoryFactory;
import ru.pelraro.logic.sync.PushFolderSyncWorker;
import ru.pelraro.logic.usecase.CalculateCounterUseCase;
import ru.pelraro.logic.usecase.LoadItemsUseCase;
import ru.pelraro.logic.usecase.LoadRepresentationUseCase;
import ru.pelraro.mailbox.cmd.Cancelable;
import ru.pelraro.mailbox.cmd.Command;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.ExecutorSelector;
import ru.pelraro.mailbox.cmd.ObservableFuture;
import ru.pelraro.mailbox.cmd.OnCommandCompleted;
import ru.pelraro.mailbox.cmd.ProgressListener;
import ru.pelraro.pin.AccountManagerPinStorage;
import ru.pelraro.pin.PinCode;
import ru.pelraro.pin.check.CheckPinListener;
import ru.pelraro.pin.check.SavePinListener;
import ru.pelraro.ui.addressbook.model.UsersLastSeenInfo;
import ru.pelraro.ui.fragments.adapter.MyTargetSection;
import ru.pelraro.ui.fragments.mailbox.DeleteAccountRepository;
import ru.pelraro.ui.fragments.mailbox.FilterParameters;
import ru.pelraro.ui.fragments.mailbox.MailPalette;
import ru.pelraro.ui.fragments.mailbox.fastreply.ReplyContainer;
import ru.pelraro.ui.fragments.mailbox.newmail.filepicker.ThumbnailViewModel;
import ru.pelraro.ui.fragments.view.AddressViewModel;
import ru.pelraro.util.push.OrderPush;
import ru.pelraro.util.push.UpdatePaymentMetaPushMessage;

/**
 * Because it extends MailboxContextProvider and ActiveProfileManager, one DataManager reference
 * also answers every call of those two interfaces.
 */
public interface DataManager extends MailboxContextProvider, ActiveProfileManager {

    /**
     * Takes the wanted state for several meta threads in one list and returns a raw future. If
     * either declared exception is thrown, the caller gets no future and must handle the failure
     * right there.
     */
    CommandFutureResult enableMetaThreads(List<MetaThreadEnableState> states) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    /**
     * Has a matching unregisterObserver further down; callers that register should unregister the
     * same instance.
     */
    void registerObserver(ResourceObserver observer);

    /**
     * The folder ids arrive as two separate lists, parent folders and folders, next to the message
     * ids. The three lists are annotated non-null, so pass empty lists rather than null.
     */
    CommandFutureResult<?> deleteMailMessages(@NotNull String login, @NonNull List<Long> messageIds, @NonNull List<String> parentFolderIds, @NonNull List<String> folderIds);

    /**
     * Reports through a Callback wrapping MyTargetAdsManager.LoadAdsListener, a listener type from
     * outside this interface, rather than through one of the nested listeners.
     */
    void loadMyTargetAds(List<AppwallAdWrapper> adsList, Callback<MyTargetAdsManager.LoadAdsListener> listener);

    /**
     * Synchronous check keyed by folder id; isAccountSynced and isProfileSynced give the same kind
     * of boolean keyed by login and by profile.
     */
    boolean isFolderSynced(String folderId);

    /**
     * Delivers every filter at once as a FilterAccessor. getFilters returns a plain list for one
     * login synchronously, and loadFolderFilters and loadFilter narrow the query.
     */
    void loadFilters(Callback<LoadFiltersListener> listener);

    boolean isAliasValid(String alias);

    FoldersRepository getFoldersRepository();

    /**
     * The listener has only onCompleted, so this call passes no success or failure detail and no
     * image back to the caller.
     */
    void loadAdvertisingBannerImage(AdvertisingBanner banner, Callback<OnCompleteListener> completeListenerCallback);

    /**
     * Works together with isSyncInProgress and setSyncEnabled, which report and switch
     * synchronisation as a whole, not per folder or account.
     */
    void stopSync();

    void updateMailMessageFlags(long id, String login, boolean asSpam);

    /**
     * Success carries a FilterAccessor. Failure carries no detail, so callers cannot tell one
     * error from another.
     */
    interface LoadFiltersListener {
        void onError();

        void onSuccess(FilterAccessor filters);
    }

    /**
     * Unlike OnCompleteListener, which has only onCompleted, this splits the outcome into success
     * and error. updateFolderSettings and resetAccountFolders take it directly, while
     * saveAttachFromUri and uploadAttachFile take it wrapped in a Callback.
     */
    interface OnCompleteStatusListener {
        void onError();

        void onSuccess();
    }

    /**
     * setHelperEnabled, updateHelperState, setHelperFlag and the deprecated setHelperOption all
     * take a helper name, a boolean and the same HelpersRepository.UpdateOperationListener. Only
     * updateHelperState and setHelperFlag also return a boolean.
     */
    void setHelperEnabled(String helperName, boolean enabled, HelpersRepository.UpdateOperationListener listener);

    /**
     * Has the same shape as updateAccountPhone, changePassword and removeAccount: an access
     * holder, account strings and a Callback of AccountActionListener. Readiness and auth failures
     * are thrown before the callback is involved.
     */
    void changeAccountLogin(AccessCallBackHolder accessCallBackHolder, String login, String newLogin, String password, Callback<AccountActionListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    CommandFutureResult<MailCategoryFeedbackCommand.Result> sendCategoryFeedback(MailCategoryFeedbackCommand.Params params) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    void deleteTempFile(File tempFile);

    /**
     * One of several getters returning ObservableFuture<CommandStatus<?>>, along with the command,
     * load, download, background, notification, cleanup and pending-upload queues. Callers observe
     * these futures rather than start work with them.
     */
    ObservableFuture<CommandStatus<?>> getSyncStatusFuture();

    /**
     * updateAccountPhone, confirmNewPhone and checkPhoneConfirmation take the same four values
     * (holder, login, password, phone) but report through three different listener types.
     */
    void updateAccountPhone(AccessCallBackHolder accessCallBackHolder, String login, String password, String phone, Callback<AccountActionListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    /**
     * Success passes the login and two ints; failure passes a RequestError. changeAccountLogin,
     * updateAccountPhone, changePassword and removeAccount share this listener.
     */
    interface AccountActionListener {
        void onActionError(RequestError error);

        void onActionSuccess(String login, int successMessageId, int successMessagePluralId);
    }

    Application getApplication();

    interface LoadThumbnailsListener {
        void onThumbnailsLoaded(ArrayList<ThumbnailViewModel> thumbnails);
    }

    /**
     * Results arrive as an ArrayList of ThumbnailViewModel through LoadThumbnailsListener. The
     * listener has no error callback, so failures give the caller no notice.
     */
    void loadThumbnails(int sinceId, ThumbnailSource thumbnailSource, Callback<LoadThumbnailsListener> listener);

    /**
     * Reports the ids whose thumbnails changed, so a list can refresh those items alone;
     * updateThumbnails uses it.
     */
    interface UpdateThumbnailsListener {
        void onThumbnailsUpdated(List<Integer> updatedIds);
    }

    /**
     * Accepts a null login but is annotated never to return null, so callers need no null check on
     * the result.
     */
    @NonNull
    ParentalMode getParentalMode(@Nullable String login);

    /**
     * Pair with removeContentObserver using the same instance.
     */
    void addContentObserver(ContentObserver observer);

    void renameFolder(String folderId, String name);

    /**
     * Both outcomes carry the target list and the message id, so a caller that issued several
     * updates can match each result, even a failure, to its request.
     */
    interface UpdateFilterListener {
        void onFilterUpdated(List<String> target, String msgId);

        void onFilterUpdateFailed(List<String> target, String msgId);
    }

    /**
     * The only filter operation here that declares FolderAccess.FolderAccessException besides the
     * readiness and auth exceptions; createFilter declares the same three.
     */
    void updateFilter(String filterId, AccessCallBackHolder accessHolder, FilterParameters filterParameters, String login, Callback<UpdateFilterListener> updateFilterListenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException, FolderAccess.FolderAccessException;

    /**
     * One of several use-case factories. The LoadItemsUseCase type argument follows the key:
     * String for createMailItemsUseCase, Long for createIdItemsUseCase, MailboxSearch for
     * createSearchUseCase. createRepresentationUseCase returns its own LoadRepresentationUseCase
     * instead.
     */
    CalculateCounterUseCase createCounterUseCase(AccessCallBackHolder holder);

    CommandFutureResult<?> getPendingSyncCommand();

    /**
     * The params passed on success are annotated non-null, so the success path needs no null
     * check.
     */
    interface GetSendMessagePersistParamListener {
        void onSendParamsLoaded(@NotNull SendMessagePersistParamsImpl sendParams);

        void onError();
    }

    void getSendMessageParams(long id, Callback<GetSendMessagePersistParamListener> listenerCallback);

    MailEntityRepositoryFactory getEntityRepositoryFactory();

    /**
     * Subscribed through subscribeContextChanges and removed through removeContextListener, which
     * takes the same listener type.
     */
    interface ContextChangedListener {
        void onContextChanged(MailboxContext context);
    }

    void subscribeContextChanges(ContextChangedListener listener);

    /**
     * onAttachLoadStarted marks the start. The result map is keyed by String and holds an
     * AttachRequest.Result per entry.
     */
    interface LoadAttachListener {
        void onAttachLoadStarted();

        void onAttachesLoaded(Map<String, AttachRequest.Result> resultMap);

        void onError();
    }

    /**
     * Returns a Cancelable so the download can be stopped, and reports progress separately from
     * the outcome. On top of the readiness and auth cases it declares PermissionException, which
     * is thrown to the caller rather than delivered to the listener.
     */
    Cancelable downloadAttaches(Collection<AttachInformation> attaches, String login, String messageIdString, Uri uri, ProgressListener<AttachesDownloadCmd.ProgressHolder> progressListener, Callback<LoadAttachListener> listener)
            throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException, PermissionAccess.PermissionException;

    ObservableFuture<List<SendMessagePersistParamsImpl>> getSendMessageQueue();

    /**
     * The callback is nullable, so a refresh can be started without waiting for its end.
     */
    void refreshAccounts(@Nullable Callback<OnCompleteListener> refreshListener);

    /**
     * Same shape as CheckPhoneConfirmListener: a RequestError on failure and the phone string on
     * success.
     */
    interface ConfirmNewPhoneListener {
        void onConfirmError(RequestError error);

        void onSuccess(String phone);
    }

    void confirmNewPhone(AccessCallBackHolder accessCallBackHolder, String login, String password, String phone, Callback<ConfirmNewPhoneListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    void loadAliases(Callback<LoadAliasesListener> aliasesListener);

    /**
     * Has no error callback and the list is annotated non-null, so an implementation reporting
     * nothing found passes an empty list. getAliasesCommand offers the same data as a future.
     */
    interface LoadAliasesListener {
        void onCompleted(@NonNull List<Alias> aliases);
    }

    /**
     * Success reports the saved file names and one destination path shared by all of them.
     */
    interface SaveAttachToCloudListener {
        void onAttachSavingStarted();

        void onAttachSaved(List<String> filenames, String destinationPath);

        void onError();
    }

    void saveAttachesToCloud(AccessCallBackHolder holder, Callback<SaveAttachToCloudListener> listenerCallback, Collection<Attach> attaches, String login) throws
            DataManagerAccess.DataManagerNotReadyException,
            AuthAccess.AuthAccessException;

    boolean isAccountRemovable(MailboxProfile profile);

    interface SaveWebViewImageListener {
        void onImageSaved(Uri uri);

        void onError();
    }

    /**
     * The final modifiers on interface parameters bind nothing: Java lets implementations declare
     * the parameters non-final. Source and destination are typed differently, a String and a Uri.
     */
    void saveWebViewImage(String uri, final String login, final Uri destinationUri, final String password, final Callback<SaveWebViewImageListener> listener);

    AccountManagerPinStorage getPinStorage();

    /**
     * Takes its listener directly rather than wrapped in a Callback. syncMode is nullable while
     * folderId and the listener are not.
     */
    void updateFolderSettings(@NonNull String folderId, long recreateDelay, @Nullable String syncMode, @NonNull OnCompleteStatusListener listener);

    UndoController getUndoController();

    /**
     * Declares only AuthAccessException, unlike most account operations, which also declare the
     * not-ready case.
     */
    void reloadAuthState() throws AuthAccess.AuthAccessException;

    interface CheckPhoneConfirmListener {
        void onCheckError(RequestError error);

        void onSuccess(String phone);
    }

    void checkPhoneConfirmation(AccessCallBackHolder accessCallBackHolder, String login, String password, String phone, Callback<CheckPhoneConfirmListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    /**
     * Takes a Set, so entries equal under SyncEntry.equals are scheduled once. The future is
     * untyped.
     */
    ObservableFuture<?> scheduleFolderSync(Set<PushFolderSyncWorker.SyncEntry> folderIds);

    void loadUserSettings(Callback<OnCompleteListener> onCompleteListenerCallback);

    interface OnCompleteListener {
        void onCompleted();
    }

    /**
     * handlePaymentPush, processOrderPush, handleIntent, handleSyncIntent and sendBundleCommand
     * each turn an incoming message into a future of CommandStatus for the caller to observe.
     */
    ObservableFuture<CommandStatus<?>> handlePaymentPush(UpdatePaymentMetaPushMessage push);

    boolean isContextValid(MailboxContext context);

    /**
     * Takes the same three arguments as ContentResolver.requestSync: an account, an authority and
     * an extras bundle.
     */
    void requestAccountSync(Account account, String authority, Bundle bundle);

    LoadItemsUseCase<String> createMailItemsUseCase(UseCaseAccessor accessor, String folderId, boolean searchMode);

    void addProfileObserver(MailboxProfileResourceObserver mailboxProfileResourceObserver);

    boolean isAccountSynced(String login);

    /**
     * Despite its name, this is the listener type runCommandAsync accepts for any Command; it
     * reports success or error with no payload.
     */
    interface ShareAppListener {
        void onSuccess();

        void onError();
    }

    boolean hasNetworkAccess();

    /**
     * Accepts a raw Command and returns a Cancelable. Readiness and auth failures are thrown
     * before the command is handed on.
     */
    Cancelable runCommandAsync(AccessCallBackHolder accessCallBackHolder, Command command, Callback<ShareAppListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    /**
     * onMessageRequested marks the start, and then either onMessageContentLoaded or onError
     * reports the outcome.
     */
    interface GetMailMessageListener {

        void onMessageRequested();
        void onMessageContentLoaded(MailMessageContent msgContent);
        void onError();
    }

    String getCurrentLogin();

    /**
     * The content types are varargs. With none given, the implementation receives an empty array,
     * not null. loadMailContent and loadMessageBody take the same trailing varargs.
     */
    void loadMailMessage(AccessCallBackHolder accessHolder, HeaderInfo headerInfo, Callback<GetMailMessageListener> listenerCallback, RequestInitiator initiator, SelectMailContent.ContentType... contentTypes) throws AuthAccess.AuthAccessException, FolderAccess.FolderAccessException, DataManagerAccess.DataManagerNotReadyException;

    /**
     * logoutAccount works by login through a Callback, logoutProfile by profile with a
     * LogoutLastAccountListener, and logoutAllAccountsAsync combines per-profile and overall
     * listeners.
     */
    void logoutAccount(AccessCallBackHolder accessCallBackHolder, String login, Callback<OnCompleteListener> listener) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    NetworkManager getNetworkManager();

    /**
     * Both callbacks carry the order id, so several payments in flight can be told apart.
     */
    interface GooglePayListener {
        void onPaymentSuccess(long orderId);

        void onPaymentError(long orderId);
    }

    /**
     * All eight strings are annotated non-null and the listener is nullable, so a payment can be
     * started without result callbacks. The returned Cancelable stops the request.
     */
    Cancelable requestGooglePayment(@NonNull String productName,
                                       @NonNull String productPrice,
                                       @NonNull String sku,
                                       @NonNull String category,
                                       @NonNull String dealerLogin,
                                       @NonNull String buyerLogin,
                                       @NonNull String developerPayload,
                                       @NonNull String sessionKey,
                                       long timestamp,
                                       @Nullable GooglePayListener googlePayListener);

    void clearAccountData(MailboxProfile profile);

    MetaThreadManager getMetaThreadManager();

    interface AdaptAttachmentsCallback {
        void onAttachesAdapted(List<MailAttacheEntry> attaches);
    }

    /**
     * Takes the URIs as strings plus a ContentResolver. The callback is passed directly and has no
     * error method.
     */
    void adaptAttachments(ContentResolver resolver, List<String> urisStrings, AdaptAttachmentsCallback adaptAttachmentsCallback);

    /**
     * The result has no nullability annotation, so callers of this and findProfileByEmail should
     * allow for a missing profile.
     */
    MailboxProfile findProfileByLogin(@NotNull String login);

    void saveAttachFromUri(Uri fromUri, File targetFile, AttachInformation attach, Callback<OnCompleteStatusListener> listenerCallback);

    CommandFutureResult<?> setMessagesFlagged(List<MailMessage> messagesList, boolean newFlagState);

    /**
     * The folder is identified only by the login string; asRead picks the direction.
     */
    void markFolderRead(String mailboxLogin, boolean asRead, Callback<OnCompleteListener> listenerCallback);

    void uploadAttachFile(File tmpFile, AttachInformation attachInfo, Callback<OnCompleteStatusListener> listenerCallback);

    CommandFutureResult getLoginCommand() throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    /**
     * Uses a boxed Long folder id, so null is a possible argument here, unlike the String-keyed
     * createMailItemsUseCase.
     */
    LoadItemsUseCase<Long> createIdItemsUseCase(UseCaseAccessor accessor, Long folderId, boolean whiteSpacesPreset, boolean system, boolean search);

    /**
     * Nullable, so a caller must handle the case where no sync date is held. setLastSyncTime takes
     * milliseconds per login, and setLastUpdateDate takes a Date.
     */
    @Nullable
    Date getLastSyncDate();

    interface GetAdsParametersListener {
        void onAdsParametersLoaded(AdvertisingParameters advertisingParameters);
    }

    void loadAdsParameters(GetAdsParametersListener listener);

    /**
     * Failure carries a message string and success carries nothing.
     */
    interface DeleteFilterListener {
        void onError(String message);

        void onSuccess();
    }

    /**
     * Filter ids are trailing varargs, so one call can remove several filters. A call with none
     * passes an empty array.
     */
    void deleteFilters(AccessCallBackHolder accessCallBackHolder, Callback<DeleteFilterListener> listenerCallback, String account, String... filterId) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    ObservableFuture<CommandStatus<?>> processOrderPush(OrderPush orderPush);

    /**
     * The lastAccount flag tells the listener whether the logged-out profile was the final one, so
     * it can switch to a logged-out state.
     */
    interface LogoutLastAccountListener {
        void onLogout(MailboxProfile profile, boolean lastAccount);
    }

    void logoutProfile(@NotNull MailboxProfile profile, LogoutLastAccountListener logoutLastAccountListener);

    void addSuccessObserver(SuccessObserver<Object> observer);

    void saveRecentSearch(RecentMailboxSearch search);

    boolean isSyncInProgress();

    /**
     * Set through setFolderNotExistsListener and cleared with removeFolderNotExistsListener.
     */
    interface OnFolderNotExistsListener {
        void onFolderNotExists();
    }

    void setFolderNotExistsListener(OnFolderNotExistsListener notExistsListener);

    /**
     * Takes two listeners: a LogoutLastAccountListener reporting per profile, and a
     * LogoutAccountAsyncListener whose onLogoutCompleted takes no arguments.
     */
    void logoutAllAccountsAsync(LogoutLastAccountListener logoutLastAccountListener, LogoutAccountAsyncListener logoutAccountAsyncListener);

    /**
     * Returns the thread synchronously and declares no exceptions, unlike most methods taking an
     * AccessCallBackHolder.
     */
    MailThread getMailThread(final AccessCallBackHolder accessCallBackHolder, String threadId);

    void clearFolderCache(String folderId);

    ObservableFuture<CommandStatus<?>> getPendingUploads();

    /**
     * The contexts list is annotated non-null. The listener is passed directly and has only
     * onCompleted.
     */
    void syncMailboxes(@NotNull List<MailboxContext> contextsList, OnCompleteListener listener);

    /**
     * Three callbacks: the new folder name, an error message and a bare success. changeFolder and
     * selectFolder both report through it.
     */
    interface ChangeFolderListener {
        void onFolderChanged(String folderName);

        void onError(String msg);

        void onSuccess();
    }

    void changeFolder(AccessCallBackHolder mailAccessor, MailBoxFolder mailBoxFolder, Callback<ChangeFolderListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException, FolderAccess.FolderAccessException;

    ObservableFuture<CommandStatus<?>> getDownloadQueue();

    <P> boolean isFeatureEnabled(MailFeature<P> mailFeature, P... params);

    ObservableFuture<CommandStatus<?>> checkInstalledPackages(List<Configuration.PackageCheckerItem> packageItems);

    /**
     * isAccountEnabled reads the flag this sets; setAccountVisible and setProfileSyncEnabled set
     * other per-account flags.
     */
    void setAccountEnabled(String login, boolean enabled);

    interface SavePongUrlListener {
        void onSuccess();
    }

    void savePongUrl(String pongUrl, SavePongUrlListener listener);

    /**
     * Both callbacks echo the login and the requested auth2 value, so the listener knows which
     * request finished.
     */
    interface AccountAuthTypeChangeListener {
        void onAuthTypeChanged(String login, boolean auth2);

        void onAuthTypeChangeFailed(String login, boolean auth2);
    }

    void changeAuthType(String login, boolean auth2, AccountAuthTypeChangeListener listener);

    @Nullable
    String getCurrentFolderId();

    interface ImageAttachSizesListener {
        void onImageSizesCalculated(CalcImageAttachSizes.AttachScalesData attachScales);

        void onError();
    }

    /**
     * Returns a Cancelable; the result arrives as CalcImageAttachSizes.AttachScalesData.
     */
    Cancelable calcImageAttachSizes(List<MailAttacheEntry> attaches, Callback<ImageAttachSizesListener> listenerCallback);

    LoadItemsUseCase<MailboxSearch> createSearchUseCase(UseCaseAccessor accessor, MailboxSearch mailboxSearch, boolean systemPreset, boolean inAnyFolderPreset);

    ObservableFuture<CommandStatus<?>> getLoadQueue();

    interface GetMailMessageHeaderListener {
        void onError();

        void onSuccess(MailMessage mailMessage);
    }

    /**
     * Looks up the header by a String message id, while getSendMessageParams and resendMessage use
     * long ids.
     */
    void loadMailMessageHeader(AccessCallBackHolder accessCallBackHolder, String messageId, Callback<GetMailMessageHeaderListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    void updateThumbnails(ThumbnailsRange thumbnailsRange, Callback<UpdateThumbnailsListener> listenerCallback);

    /**
     * The ReplyContainer comes back with the reply info, which is annotated non-null, so one
     * listener can serve several containers.
     */
    interface SmartReplyListener {
        void onSmartReplyReceived(ReplyContainer replyContainer, @NonNull SmartReplyInfo smartReplyInfo);
    }

    /**
     * Takes the text explicitly, whereas loadSmartReply takes only the container and the listener.
     */
    void requestSmartReply(ReplyContainer replyContainer, String text, SmartReplyListener listener);

    interface SelectAttachMoneyListener {
        void onAttachMoneySelected(List<AttachMoney> selected);

        void onError();
    }

    void selectAttachMoney(int messageId, Callback<SelectAttachMoneyListener> listenerCallback);

    MailboxProfile findProfileByEmail(@NotNull String email);

    /**
     * Both arguments are non-null. removeUserDataListener detaches a listener passed to
     * loadUserData when given the same instance.
     */
    interface UserDataListener {
        void onUserDataLoaded(@NonNull MailboxProfile profile,  @NonNull GetUserDataResult getUserDataResult);
    }

    void loadUserData(UserDataListener userDataListener);

    interface MetaThreadsOptionChangeListener {
        void onOptionChanged(boolean enabled);
        void onOptionChangeFailed();
    }

    @Deprecated
    void setMetaThreadsOption(boolean enabled, String login, MetaThreadsOptionChangeListener listener);

    void setContextActive(MailboxContext context, boolean active);

    /**
     * Permissions are varargs. A missing one surfaces as PermissionException thrown to the caller,
     * with no callback involved.
     */
    void checkPermissions(Permission... permissions) throws PermissionAccess.PermissionException;

    /**
     * запускает проверку доступности неизвестных ид в папке которые возможно были удалены с сервера во время работы приложения
     *
     * @param accessHolder      держатель доступа
     * @param existingMessageId обновленный список почтовых ид
     * @throws AccessibilityException
     */
    void checkAccessibility(AccessCallBackHolder accessHolder, long... existingMessageId) throws AccessibilityException;

    /**
     * Returns the count synchronously but can throw the readiness or auth exception instead.
     */
    int countUnreadInFolder(AccessCallBackHolder accessHolder, long folderId) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    /**
     * Like getFolderManager, getFoldersManager, getThreadManager, getAdsManager and
     * getMailManager, this hands out a collaborator for callers to use directly.
     */
    ContactDataManager getContactDataManager();

    void clearCaches();

    ObservableFuture<CommandStatus<?>> getBackgroundQueue();

    boolean updateHelperState(String helperName, boolean enabled, HelpersRepository.UpdateOperationListener listener);

    CommandFutureResult<TranslateLetterCommand.Result> translateLetter(TranslateLetterCommand.Params params) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    List<MailboxProfile> getMailboxProfiles();

    ObservableFuture<CommandStatus<?>> getCommandQueue();

    /**
     * releaseResources and shutdown are separate calls, and isInitialized reports whether the
     * manager is set up.
     */
    void releaseResources();

    LoadRepresentationUseCase createRepresentationUseCase(UseCaseAccessor accessor, long threadId, String folderId);

    ObservableFuture<CommandStatus<?>> handleIntent(Intent intent);

    boolean isProfileSynced(MailboxProfile profile);

    void savePin(PinCode pinCode, SavePinListener listener);

    /**
     * Two callbacks carry address lists, onAddressesReceived and onCompleted, so a caller can show
     * partial results before the final list.
     */
    interface LoadAddressesListener {
        void onAddressesReceived(List<AddressViewModel> addresses);

        void onCompleted(List<AddressViewModel> addresses);
    }

    void loadAddresses(String suggest, Callback<LoadAddressesListener> loadAddressesListenerCallback);

    void loadSmartReply(ReplyContainer replyContainer, SmartReplyListener listener);

    /**
     * Takes an AccountsListChangeListener, which reports added and removed accounts.
     * AccountsChangeListener, for logins and logouts, is registered through
     * addAccountsChangeListener.
     */
    void addAccountsListener(AccountsListChangeListener listener);

    <P> boolean isFeatureEnabledFor(String login, MailFeature<P> mailFeature, P... params);

    void removeProfileObserver(MailboxProfileResourceObserver mailboxProfileResourceObserver);

    void checkPin(PinCode pinCode, CheckPinListener listener);

    /**
     * The send params come back on success so the caller can identify which message was sent.
     * sendMessage and resendMessage share this listener.
     */
    interface SendMessageListener {
        void onMessageSent(SendMessagePersistParamsImpl sendParams);

        void onError();
    }

    void sendMessage(SendMessagePersistParamsImpl sendParams, Callback<SendMessageListener> listenerCallback);

    void removeContextListener(ContextChangedListener contextChangedListener);

    void setPushFilterEnabled(PushFilter pushFilter, boolean enabled);

    void activateAccount(String key);

    void deleteAccountCache(String account);

    ObservableFuture<CommandStatus<?>> getFolderSyncFuture(String login);

    void setNewslettersAgreed(AccessCallBackHolder accessCallBackHolder, String login, boolean isAgreed, Callback<AgreeReceiveNewslettersListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    void changeName(String login, AccessCallBackHolder accessHolder, String firstName, String lastName, Callback<ChangeNameListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    /**
     * Reports through OnCommandCompleted rather than a Callback, and returns a Cancelable for
     * stopping the upload.
     */
    Cancelable changeAvatar(MailboxContext context, String avatarPath, ProgressListener<ChangeAvatarCommand.ProgressData> progressListener, OnCommandCompleted onCompleted);

    List<Filter> getFilters(String login);

    void setLastSyncTime(String login, long currentTimeMillis);

    CommandFutureResult<AsyncDbHandler.CommonResponse<Alias, ?>> getAliasesCommand();

    Set<String> getAccountNames();

    /**
     * Failure carries no detail; success returns fresh AttachLink objects for the given message
     * content.
     */
    void refreshAttachLinks(AccessCallBackHolder accessCallBackHolder, MailMessageContent messageContent, Callback<RefreshAttachLinksListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    interface RefreshAttachLinksListener {
        void onAttachLinksRefreshed(List<AttachLink> attachLinks);

        void onError();
    }


    void addAccountsChangeListener(AccountsChangeListener accountsChangeListener);

    boolean hasActiveAccounts();

    void selectMailContent(AccessCallBackHolder accessCallBackHolder, String messageId, long folderId, Callback<SelectMailContentListener> listenerCallback) throws AuthAccess.AuthAccessException, FolderAccess.FolderAccessException, DataManagerAccess.DataManagerNotReadyException;

    void applyTransaction(MailItemTransactionCategory multiselectionTransactionCategory, String login, boolean active);

    void updatePushFilter(PushFilter pushFilter, boolean isChecked);

    void deleteAccount(String login);

    /**
     * rebillId and expireDate are nullable, and expireDate is a boxed Long, so null can mean
     * absent rather than zero.
     */
    void updatePaymentStatus(@NonNull String login, @Nullable String rebillId, @Nullable Long expireDate, @NonNull MailPaymentsMeta.Status status, @NonNull MailPaymentsMeta.Type type, int platformId);

    DeleteAccountRepository getDeleteAccountRepository();

    interface AppendScriptsToMailBodyListener {
        void onScriptsAppended(String scripts);
    }

    /**
     * All three arguments are non-null; the result arrives as a scripts string.
     */
    void appendScriptsToBody(@NonNull MailPalette palette, @NonNull String scriptedBody, @NonNull Callback<AppendScriptsToMailBodyListener> listener);

    void setProfileSyncEnabled(MailboxProfile profile, boolean enabled);

    boolean isLoggedIn();

    void resendMessage(long messageId, SendMessagePersistParamsImpl sendParams, Callback<SendMessageListener> listenerCallback);

    MailBoxFolderManager getFolderManager();

    void changeAccountSettings(AccessCallBackHolder accessCallBackHolder, String mailboxContext, String notificationTime, String lang, Callback<OnCompleteListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    PersonalDataProcessingManager getPersonalDataManager();

    FoldersManager getFoldersManager();

    void refreshAll();

    void dropFolderCache(final String folder);

    boolean setHelperFlag(String helperName, boolean helperActivationFlag, HelpersRepository.UpdateOperationListener listener);

    ObservableFuture<CommandStatus<?>> sendBundleCommand(Bundle bundle);

    void createAccount(Account account, String authTokenType, Bundle options);

    boolean isInitialized();

    void setFolderVisible(String folderId, boolean isVisible);

    AdsManager getAdsManager();

    ThreadManager getThreadManager();

    /**
     * Three outcomes: a configuration, an explicit empty result, or an error. An empty answer
     * therefore differs from a failure.
     */
    interface LoadServerAdsListener {
        void onServerAdsLoaded(AdsConfiguration config);

        void onServerAdsEmpty();

        void onError();
    }

    void loadServerAds(AdvertisingContentInfo contentInfo, LoadServerAdsListener listener);

    void setLastUpdateDate(Date currentDate);

    boolean isAccountBlocked(@NonNull String account);

    void setSyncEnabled(boolean enabled);

    void changePassword(AccessCallBackHolder accessCallBackHolder, String mailboxContext, String password, Callback<AccountActionListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    void removeAccount(AccessCallBackHolder accessCallBackHolder, String mailboxContext, Callback<AccountActionListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    void loadThreadRepresentations(String login, String threadId, Callback<LoadThreadRepresentationsListener> listenerCallback);

    ObservableFuture<CommandStatus<?>> getNotificationQueue();

    @Deprecated
    void setHelperOption(String helperName, boolean helperDisplayOptionOn, HelpersRepository.UpdateOperationListener listener);

    CommandFutureResult<?> getAccountInfoCommand(@NotNull String login);

    void shutdown();

    /**
     * Returns a typed future with no checked exceptions, unlike getLoginCommand and prepareFilter.
     */
    CommandFutureResult<VkCountersInfo> getVkCounters();

    MailMessage findMailMessage(String folderId, String messageId);

    void saveBitmap(@NonNull Bitmap bitmap, @NonNull Uri uri, @NonNull String login);

    /**
     * Subscribes by a command class name given as a String, not a Class object.
     */
    void subscribeCommandCompletion(String commandClass, OnCommandCompleted onCompleted);

    boolean isFolderAvailable(String folderId);

    void loadProfileSettings(MailboxContext profile, final Callback<OnCompleteListener> listenerCallBack);

    void setAttachMoneyStatus(AttachMoney attachMoney, String login);

    void terminateSession(String currentLogin, Callback<TerminateSessionListener> terminateSessionListener);

    /**
     * Nullable synchronous read. loadCloudInfo fetches the same type asynchronously through
     * CloudInfoListener.
     */
    @Nullable
    UserMailCloudInfo getCloudInfo(MailboxContext mailboxContext);

    /**
     * Takes separate visible and invisible lists plus a flag. setFolderVisible changes one folder
     * at a time.
     */
    void setFoldersVisible(List<String> visible, List<String> invisible, boolean isVisible);

    String getAccountToken(String currentLogin);

    /**
     * lockSync receives this supplier rather than a finished future, so it can decide when to call
     * lock().
     */
    interface LockSyncUntil<T> {
        ObservableFuture<T> lock();
    }

    <T> void lockSync(LockSyncUntil<T> lockSyncUntil);

    interface TaxiAddressesListener {
        void onAddressesLoaded(@NonNull Result result);
    }

    /**
     * A LinkedHashMap keeps its entries in insertion order, so the order the caller adds addresses
     * is the order an implementation iterates them.
     */
    void loadTaxiAddresses(LinkedHashMap<String, Boolean> addresses, String query, MetaTaxi taxiMeta, TaxiAddressesListener listener);

    /**
     * Four outcomes: created with targets, rejected with a reason, a notice message, or an error
     * message.
     */
    interface CreateFilterListener {
        void onFilterCreated(List<String> target);

        void onFilterRejected(String reason);

        void onFilterNotice(String message);

        void onError(String message);
    }

    void createFilter(String login, AccessCallBackHolder accessCallBackHolder, FilterParameters filterParameters, Callback<CreateFilterListener> listenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException, FolderAccess.FolderAccessException;

    void setCallerIdentification(@NonNull CallerIdentification callerIdentification);

    interface LoadAdsConfigurationListener {
        void onAdsConfigurationLoaded(AdsConfiguration adsConfiguration);

        void onError();
    }

    void loadAdsConfiguration(LoadAdsConfigurationListener listener);

    /**
     * Either a names array or an explicit empty signal; it has no error callback.
     */
    interface SenderNamesLoadListener {
        void onSenderNamesLoaded(String[] names);

        void onSenderNamesEmpty();
    }

    void loadSenderNames(AccessCallBackHolder accessCallBackHolder, List<String> messageIds, List<String> folderIds, Callback<SenderNamesLoadListener> listenerCallback);

    boolean isAccountExists(String login);

    <T> CommandFutureResult<T> execute(@NonNull Command<?, T> command);

    ObservableFuture<?> getAccountQueue(String account);

    /**
     * selectedCount matters only when countMessages is called with needSelectedCount set. The
     * empty callback covers the case with nothing to count.
     */
    interface MessagesCountLoadListener {
        void onMessagesCounted(int all, int selectedCount);

        void onMessagesCountEmpty();
    }

    void countMessages(AccessCallBackHolder accessCallBackHolder, List<String> messageIds, List<String> folderIds, boolean needSelectedCount, Callback<MessagesCountLoadListener> listenerCallback);

    /**
     * Success passes the moved target file back.
     */
    interface MoveAttachListener {
        void onAttachMoved(File movedTarget);

        void onError();
    }

    void moveAttach(File from, File target, Callback<MoveAttachListener> listener);

    ObservableFuture<CommandStatus<?>> handleSyncIntent(Intent intent);

    void runInBackground(Runnable runnable);

    void selectFolder(AccessCallBackHolder mailAccessor, MailBoxFolder mailBoxFolder, Callback<ChangeFolderListener> changeFolderListenerCallback) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException, FolderAccess.FolderAccessException;

    void loadSystemProperties(Callback<GetSystemPropertiesListener> listenerCallback);

    interface GetSystemPropertiesListener {
        void onSuccess(String systemProperties);
    }

    void removeUserDataListener(UserDataListener userDataListener);

    void loadMailContent(AccessCallBackHolder accessCallBackHolder, String messageId, Callback<GetMailMessageContentListener> listenerCallback, RequestInitiator initiator, SelectMailContent.ContentType... contentTypes) throws AuthAccess.AuthAccessException, FolderAccess.FolderAccessException, DataManagerAccess.DataManagerNotReadyException;

    interface GetMailMessageContentListener {
        void onMessageContentReady(MailMessageContent content);

        void onError();
    }

    /**
     * Returns a Cancelable; the listener is nullable, so a fee request can be made without
     * callbacks.
     */
    Cancelable requestFee(@NonNull String sku,
                             @NonNull String dealerLogin,
                             @NonNull String buyerLogin,
                             long feeTimestamp,
                             @Nullable FeeRequestListener feeRequestListener);

    /**
     * onFeeRequested carries the sku, the fee string and a payment timestamp, and onFeeReceived
     * echoes the requested timestamp for matching.
     */
    interface FeeRequestListener {
        void onFeeRequested(@NonNull String sku, @NonNull String fee, long paymentTimestamp);
        void onFeeReceived(long requestedTimestamp);
    }

    int getMailboxType(final String login);

    /**
     * Accepts a null login and may return null.
     */
    @Nullable
    String getDisplayName(@Nullable String login);

    interface CloudInfoListener {
        void onCloudInfoLoaded(UserMailCloudInfo cloudInfo);

        void onError();
    }

    void loadCloudInfo(MailboxContext mailboxContext, final CloudInfoListener listener, AccessCallBackHolder holder);

    /**
     * Success delivers a single zip File.
     */
    interface MakeDebugDataListener {
        void onDebugDataReady(File debugDataZipArchive);

        void onError();
    }

    Cancelable makeDebugData(Callback<MakeDebugDataListener> listener);

    void removeFolderNotExistsListener(OnFolderNotExistsListener notExistsListener);

    void unregisterObserver(ResourceObserver observer);

    ObservableFuture<CommandStatus<?>> getCleanupQueue();

    void deleteMailboxData(String login);

    void setAccountVisible(String login, boolean accountVisible);

    interface LoadLocalAdsListener {

    }

    /**
     * The action type applies to every URL in the collection in one call.
     */
    void sendAdsStatistic(AdsStatistic.ActionType actionType, Collection<AdvertisingUrl> urls, final Callback<OnCompleteListener> callback);

    MailManager getMailManager();

    void clearSession();

    void loadMessageBody(AccessCallBackHolder accessHolder, HeaderInfo headerInfo,
                         RequestInitiator requestInitiator,
                         Callback<OnGetMessageCompleteListener> onGetMessageCompleteListenerCallback,
                         SelectMailContent.ContentType... contentTypes) throws AuthAccess.AuthAccessException, FolderAccess.FolderAccessException, DataManagerAccess.DataManagerNotReadyException;

    void loadFolderFilters(String folderName, Callback<GetFiltersListener> listener);

    interface GetFiltersListener {
        void onFiltersLoaded(List<Filter> filters);
        void onError();
    }

    interface GetFilterListener {
        void onFilterLoaded(Filter filter);
        void onError();
    }

    void removeAccountsListener(AccountsChangeListener listener);

    void loadFilter(String login, String filterId, Callback<GetFilterListener> listener);

    /**
     * onMessageWithBanners passes the content with separate top and bottom banner contents, and
     * onMessageLoaded reports only success or failure.
     */
    interface OnGetMessageCompleteListener {
        void onMessageLoaded(boolean successfully);

        void onMessageWithBanners(MailMessageContent mailMessageContent, BannersContent top, BannersContent bottom);
    }

    interface GetSearchSuggestionsListener {

    }

    CommandFutureResult prepareFilter(FilterParameters parameters) throws DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    CommandFutureResult<UsersLastSeenInfo> loadUsersLastSeen(MailboxContext mailboxContext, List<String> emails) throws
            DataManagerAccess.DataManagerNotReadyException, AuthAccess.AuthAccessException;

    void clearNotifications();

    boolean isAccountAuthorized(String accountName);

    interface TokenFromAimSidStatus {
    }

    /**
     * Reports login state changes per profile; AccountsListChangeListener reports additions and
     * removals.
     */
    interface AccountsChangeListener {
        void onAccountLoggedIn(@NonNull MailboxProfile profile);
        void onAccountLoggedOut(@NonNull MailboxProfile profile);
    }

    interface SelectMailContentListener {
        void onMailContentSelected(MailMessageContent mailMessageContent);
    }

    interface DeleteAccountListener {

    }

    void removeContentObserver(ContentObserver observer);

    void resetAccountFolders(String login, OnCompleteStatusListener listener);

    CommandFutureResult<List<MyTargetSection>> createMyTargetSections(List<AppwallAdWrapper> adsList);

    /**
     * onHeaderEvent pairs an error value with a flag named jobsScheduled.
     */
    interface HeaderEventListener {
        void onHeaderAdded(long id);

        void onHeaderEvent(HeaderEventError error, boolean jobsScheduled);
    }

    /**
     * A method taking a Callback passes it a Call. The Callback then decides whether and when to
     * run call with its own listener, so the listener is never held by the data side.
     */
    interface Callback<T> {
        void handle(Call<T> call);
    }

    /**
     * call takes a listener annotated non-null, so a Callback that has no listener should not
     * invoke it.
     */
    interface Call<T> {
        void call(@NonNull T t);
    }

    interface ChangeNameListener {
        void onError(String cause);

        void onSuccess();
    }

    interface ChangeAvatarListener {

    }

    interface AgreeReceiveNewslettersListener {
        void onError();

        void onSuccess();
    }

    interface SetPersonalDataProcessingListener {
    }

    interface GetVkCountersInfoListener {
    }

    /**
     * Three callbacks: a session state string, an error cause, or success.
     */
    interface TerminateSessionListener {
        void onSessionStateReceived(String state);
        void onError(String cause);
        void onSuccess();
    }

    interface LoadAssetsListener {
        void onCompleted(List<String> assets);
    }

    List<MailboxProfile> getAllProfiles();

    /**
     * Both the path list and the callback are non-null; the result is a list of asset strings.
     */
    void loadAssets(@NonNull List<String> path, @NonNull Callback<LoadAssetsListener> callback);

    boolean isAccountEnabled(String login);

    interface AccountsListChangeListener {
        void onAccountAdded(@NonNull MailboxProfile profile);
        void onAccountRemoved(@NonNull MailboxProfile profile);
    }

    interface RequestArbiterStateListener {
        @UiThread
        void onArbiterReady();

        void onArbiterSelectorChanged(ExecutorSelector newSelector);
    }

    interface LogoutAccountAsyncListener {
        void onLogoutCompleted();
    }

    /**
     * Failure carries no detail; success returns the thread's representations as a list.
     */
    interface LoadThreadRepresentationsListener {
        void onRepresentationsLoaded(List<MailThreadRepresentation> threadRepresentations);

        void onError();
    }
}
