/*
 * onCreateView inflates the subclass layout, asks createController for the controller, and wires
 * its adapter and refresh to the list and swipe layout. Later calls reach the adapter and the edit
 * mode controller through that controller, so they work only after onCreateView. Selection changes
 * from the adapter drive edit mode. onSelectionChanged saves the title, switches the mode through
 * the subclass hooks and keeps the selection title current, and exitEditMode undoes this. Quick
 * actions and the more-actions dialog turn a row or the selected mails into MailsChange values,
 * which are passed to changeMails.
 */
package ru.pelraro.ui.fragments.mailbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.my.mail.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.pelraro.data.database.MailDatabase;
import ru.pelraro.data.entities.MailBoxFolder;
import ru.pelraro.data.entities.MailMessage;
import ru.pelraro.logic.cmd.MailsChange;
import ru.pelraro.logic.cmd.MarkOperation;
import ru.pelraro.logic.content.InteractorAccessInvoker;
import ru.pelraro.logic.content.InteractorAccessInvokerImpl;
import ru.pelraro.logic.content.MailboxContext;
import ru.pelraro.logic.content.impl.CommonDataManager;
import ru.pelraro.logic.folders.BaseMessagesController;
import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.snackbar.SnackbarParams;
import ru.pelraro.snackbar.SnackbarUpdater;
import ru.pelraro.ui.RequestCode;
import ru.pelraro.ui.fragments.adapter.BaseMailMessagesAdapter;
import ru.pelraro.ui.fragments.adapter.MessagesActionsFactory;
import ru.pelraro.ui.fragments.mailbox.plates.PaymentPlatesPresenterFactory;
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter;
import ru.pelraro.ui.fragments.view.toolbar.base.ToolbarManager;
import ru.pelraro.util.log.Log;
import ru.pelraro.util.log.LogConfig;

/**
 * Base of the mail list screens. It inflates getLayoutId(), which holds R.id.main_layout,
 * R.id.swipe_refresh and R.id.mails_list, lists the mails of the controller that createController
 * makes, and runs edit mode (on while mails are selected), the quick actions of a row and the
 * actions on the selected mails through that controller.
 */
@LogConfig(logTag = "MailsAbstractFragment")
public abstract class MailsAbstractFragment extends Hilt_MailsAbstractFragment implements SnackbarUpdater,
        QuickActionsAdapter.QuickActionsListener, BaseMailMessagesAdapter.SelectionListener {

    private static final Log LOG = Log.getLog(MailsAbstractFragment.class);

    @Inject
    AuthOperationExecutor authOperationExecutor;

    /**
     * One instance for the fragment's whole life; getMailListAnalytics hands out this same object.
     */
    private final MailListAnalytics mMailListAnalytics = new MailListAnalytics();
    private View mMainLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private BaseMessagesController<?> mController;
    /**
     * Saved when the first mail is selected and put back by exitEditMode.
     */
    private CharSequence mTitleBeforeEditMode;

    public abstract int getLayoutId();

    /**
     * Called once per onCreateView, after the list views are found. The controller returned backs
     * every later use of mController.
     */
    protected abstract BaseMessagesController<?> createController(Bundle savedInstanceState);

    /**
     * Called from onSelectionChanged with updatingDataSetAllowed true, after the title from before
     * edit mode has been saved.
     */
    protected abstract void onEditModeEnabled(EnablingEditModeReason reason, boolean updatingDataSetAllowed);

    /**
     * Called from exitEditMode before onEditModeClosed and before the saved title is restored, so
     * any title set here is replaced.
     */
    protected abstract void onEditModeDisabled(DisablingEditModeReason reason, boolean updatingDataSetAllowed);

    /**
     * Edit mode has ended: the selection is to be cleared.
     */
    protected abstract void onEditModeClosed();

    protected abstract void onSelectAllRequested();

    /**
     * Receives the adapter's item count and the number of selected mails, through
     * updateSelectionTitle.
     */
    protected abstract String getSelectedTitle(int messagesCount, int selectedCount);

    public abstract boolean isAdsEnabled();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mMainLayout = view.findViewById(R.id.main_layout);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        mRecyclerView = view.findViewById(R.id.mails_list);
        // createController runs after the views are found, so an implementation can use
        // getSwipeRefreshLayout and getRecyclerView; the adapter is attached only afterwards.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mController = createController(savedInstanceState);
        mRecyclerView.setAdapter(mController.getAdapter());
        // A swipe asks the controller to reload.
        mSwipeRefreshLayout.setOnRefreshListener(mController::refresh);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In edit mode the home item selects every mail, or none when all are selected.
        if (item.getItemId() == android.R.id.home && isEditModeEnabled()) {
            if (getMailsAdapter().isAllSelected()) {
                getMailsAdapter().clearSelection();
            } else {
                onSelectAllRequested();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes below the number of RequestCode constants are read as ordinals, matching
        // startActivityForResult(Intent, RequestCode). A result sent with the constant whose
        // ordinal is 2 arrives as requestCode 2 and is turned back into that constant. Larger
        // codes go to the default handling.
        if (requestCode < RequestCode.values().length) {
            onActivityResult(RequestCode.values()[requestCode], resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Does nothing here; subclasses override it to handle results by RequestCode.
     */
    public void onActivityResult(RequestCode code, int resultCode, Intent data) {
    }

    public void startActivityForResult(Intent intent, RequestCode code) {
        startActivityForResult(intent, code.ordinal());
    }

    /**
     * Handles what a screen this list opened sends back: nothing that the list uses.
     */
    public void handleResultIntent(Intent data) {
    }

    /**
     * Back on this screen; true when the screen handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    public int getTabsOffset() {
        return 0;
    }

    public ToolbarManager getToolbarManagerOverride() {
        return null;
    }

    /**
     * The cast fails unless the host activity implements SearchCallback.
     */
    public SearchCallback getSearchCallback() {
        return (SearchCallback) getActivity();
    }

    public CommonDataManager getDataManager() {
        // Looked up again on each call from the current context; requireContext throws once the
        // fragment is detached.
        return CommonDataManager.from(requireContext());
    }

    public String getRequestedUser() {
        return getDataManager().getCurrentLogin();
    }

    /**
     * Null when there is no mailbox context; otherwise the folder whose id that context holds, as
     * the folders manager returns it.
     */
    public MailBoxFolder getCurrentFolder() {
        MailboxContext context = getDataManager().getMailboxContext();
        return context == null ? null : getDataManager().getFoldersManager().getFolder(null, context.getFolderId());
    }

    public View getMainLayout() {
        return mMainLayout;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Returns the controller's adapter even when a subclass puts another adapter on the list, so
     * selection always reads the mail adapter.
     */
    public BaseMailMessagesAdapter<?> getMailsAdapter() {
        return mController.getAdapter();
    }

    public EditModeController getEditModeController() {
        return mController.getEditModeController();
    }

    public MailListAnalytics getMailListAnalytics() {
        return mMailListAnalytics;
    }

    public MessagesActionsFactory getMessagesActionsFactory() {
        // A new factory on each call.
        return new MessagesActionsFactory(this);
    }

    public PaymentPlatesPresenterFactory getPaymentPlatesPresenterFactory() {
        return new PaymentPlatesPresenterFactory();
    }

    /**
     * The simple name of the runtime class, e.g. "MailsFragment" for a MailsFragment.
     */
    public String getListAnalyticsSource() {
        return getClass().getSimpleName();
    }

    public Collection<MailMessage> getSelectedMails() {
        return getMailsAdapter().getSelectedMails();
    }

    /**
     * Runs access-checked work for the current account; an access problem is offered for retry.
     */
    public InteractorAccessInvoker obtainInteractorAccessor(FragmentActivity activity) {
        return new InteractorAccessInvokerImpl(activity);
    }

    public void setupRootLayout(View root) {
        root.setFitsSystemWindows(true);
    }

    public void setToolbarTitle(String title) {
        requireActivity().setTitle(title);
    }

    public boolean isEditModeEnabled() {
        // Read from the controller's edit mode controller, so it reflects the setEditMode calls
        // that subclasses make.
        return getEditModeController().isEditMode();
    }

    /**
     * Leaves edit mode; the title shown before it comes back.
     */
    public void exitEditMode() {
        // Outside edit mode nothing happens, so a second call does nothing.
        if (isEditModeEnabled()) {
            onEditModeDisabled(DisablingEditModeReason.EXIT, true);
            onEditModeClosed();
            // The saved title is set last, after the subclass hooks have run.
            requireActivity().setTitle(mTitleBeforeEditMode);
        }
    }

    public void trackEditModeEnabled(EnablingEditModeReason reason) {
        LOG.i("Edit mode enabled: " + reason);
    }

    public void trackEditModeDisabled(DisablingEditModeReason reason) {
        LOG.i("Edit mode disabled: " + reason);
    }

    public void updateSelectionTitle() {
        // With 20 rows and 3 of them selected, the subclass is asked for the title of (20, 3).
        setToolbarTitle(getSelectedTitle(getMailsAdapter().getItemCount(), getSelectedMails().size()));
    }

    /**
     * Selecting a first mail starts edit mode, clearing the selection ends it.
     */
    @Override
    public void onSelectionChanged() {
        boolean selected = !getSelectedMails().isEmpty();
        if (selected && !isEditModeEnabled()) {
            // Captured before onEditModeEnabled, which may replace the title with the selection
            // count.
            mTitleBeforeEditMode = requireActivity().getTitle();
            onEditModeEnabled(EnablingEditModeReason.MAIL_SELECTED, true);
        } else if (!selected) {
            exitEditMode();
        } else {
            // Already in edit mode with mails still selected, so only the count in the title
            // changes.
            updateSelectionTitle();
        }
    }

    public void onMailsListUpdated() {
        // Running the check again after a list update exits edit mode when the selection is now
        // empty; otherwise it refreshes the counts.
        if (isEditModeEnabled()) {
            onSelectionChanged();
        }
    }

    public void onSearchQueryChanged() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void showSnackbar(SnackbarParams params) {
        // Forwarded to onSnackbarShow.
        onSnackbarShow(params);
    }

    @Override
    public void onQuickActionShown(QuickActionsAdapter.QaHolder holder) {
        LOG.d("Quick actions shown");
    }

    @Override
    public void onQuickActionArchive(String id) {
        // Each quick action wraps its single id in a one-item list, so it takes the same
        // changeMails path as an action on several mails.
        mController.changeMails(Collections.singletonList(id), new MailsChange.Move(MailBoxFolder.ARCHIVE));
    }

    @Override
    public void onQuickActionDelete(String id) {
        mController.changeMails(Collections.singletonList(id), MailsChange.Delete.INSTANCE);
    }

    @Override
    public void onQuickActionMark(MarkOperation markMethod, String id) {
        // The mark direction comes from the operation's unread flag.
        mController.changeMails(Collections.singletonList(id), new MailsChange.Mark(markMethod.getUnread()));
    }

    @Override
    public void onQuickActionNoSpam(String id) {
        mController.changeMails(Collections.singletonList(id), new MailsChange.Move(MailBoxFolder.INBOX));
    }

    @Override
    public void onQuickActionSpam(String id) {
        mController.changeMails(Collections.singletonList(id), new MailsChange.Move(MailBoxFolder.SPAM));
    }

    @Override
    public void onQuickActionMove(String id, long fromFolderId) {
        // The row's own folder is left out of the choices.
        moveToChosenFolder(Collections.singletonList(id), fromFolderId);
    }

    @Override
    public void onQuickActionMoveToBin(String id) {
        mController.changeMails(Collections.singletonList(id), new MailsChange.Move(MailBoxFolder.TRASH));
    }

    /**
     * Offers the account's folders other than the one the mails are in, and moves them to the chosen one.
     */
    private void moveToChosenFolder(List<String> ids, long fromFolderId) {
        // The two lists grow together, so the index the dialog reports for a name picks the folder
        // at the same index. With folders 10, 20 and 30 and the mail in 20, the names of 10 and 30
        // are shown, and choosing the second moves it to 30.
        List<MailBoxFolder> folders = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (MailBoxFolder folder : MailDatabase.getInstance(requireContext()).getFolders(getRequestedUser())) {
            if (folder.getId() != fromFolderId) {
                folders.add(folder);
                names.add(folder.getName(getContext()));
            }
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.quick_action_move)
                .setItems(names.toArray(new String[0]), (dialog, which) ->
                        mController.changeMails(ids, new MailsChange.Move(folders.get(which).getId())))
                .show();
    }

    /**
     * The actions on the selected mails besides those of the mass-operations toolbar.
     */
    public void showMoreActions() {
        List<String> ids = new ArrayList<>();
        for (MailMessage mail : getSelectedMails()) {
            ids.add(mail.getId());
        }
        // Null when the edit mode controller knows no folder.
        Long folderId = getEditModeController().getFolderId();
        // The null check must come first, because comparing a null Long with a long unboxes it and
        // throws.
        boolean inSpam = folderId != null && folderId == MailBoxFolder.SPAM;
        // The label order must match the switch cases below: 0 marks unread, 1 archives, 2
        // deletes, 3 toggles spam, and 4 opens the folder chooser.
        int[] labels = {R.string.quick_action_mark_unread, R.string.quick_action_archive, R.string.quick_action_delete,
                inSpam ? R.string.quick_action_no_spam : R.string.quick_action_spam, R.string.quick_action_move};
        String[] items = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            items[i] = getString(labels[i]);
        }
        new AlertDialog.Builder(requireContext()).setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    // true is the unread flag, matching the first label.
                    mController.changeMails(ids, new MailsChange.Mark(true));
                    break;
                case 1:
                    mController.changeMails(ids, new MailsChange.Move(MailBoxFolder.ARCHIVE));
                    break;
                case 2:
                    mController.changeMails(ids, MailsChange.Delete.INSTANCE);
                    break;
                case 3:
                    // In spam, the fourth item takes the mails back to the inbox; elsewhere it
                    // sends them to spam.
                    mController.changeMails(ids, new MailsChange.Move(inSpam ? MailBoxFolder.INBOX : MailBoxFolder.SPAM));
                    break;
                default:
                    // With no known folder, NO_ID is passed as the source folder.
                    moveToChosenFolder(ids, folderId == null ? MailBoxFolder.NO_ID : folderId);
            }
        }).show();
    }

    /**
     * The screen that closes the search.
     */
    public interface SearchCallback {
        void closeSearch();
    }

    public enum EnablingEditModeReason {
        MAIL_SELECTED
    }

    public enum DisablingEditModeReason {
        EXIT
    }

    /**
     * How the list's rows are decorated.
     */
    public static class MailsDecoration {
    }
}
