/*
 * onCreate reads the HeaderInfo that newInstance put in the arguments, and onCreateView stacks a
 * plate container, a WebView and a banner container. onViewCreated then starts two separate loads.
 * The stored content goes through the access invoker to a listener that records it and shows the
 * feedback plate. The body comes through a LoadMailBody command whose HTML is put into the WebView
 * on the main thread. The category feedback delegate calls back into this fragment for the current
 * message, the header, toasts, showing and hiding its plate, and obtaining view models. The banner
 * bound in onViewCreated is released in onDestroyView.
 */
package ru.pelraro.ui.fragments.mailbox;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.Unit;
import ru.pelraro.analytics.MailAppDependencies;
import ru.pelraro.auth.request.AccountInfo;
import ru.pelraro.data.cmd.server.DownloadFileInMemoryCmd;
import ru.pelraro.data.cmd.server.LoadMailBody;
import ru.pelraro.data.entities.MailMessageContent;
import ru.pelraro.logic.content.AuthAccess;
import ru.pelraro.logic.content.DataManager;
import ru.pelraro.logic.content.DataManagerAccess;
import ru.pelraro.logic.content.FolderAccess;
import ru.pelraro.logic.content.InteractorAccessInvoker;
import ru.pelraro.logic.content.InteractorAccessInvokerImpl;
import ru.pelraro.logic.content.impl.CommonDataManager;
import ru.pelraro.logic.header.HeaderInfo;
import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.CompleteObserver;
import ru.pelraro.mailbox.cmd.Schedulers;
import ru.pelraro.march.viewmodel.ViewModelObtainer;
import ru.pelraro.march.viewmodel.ViewModelObtainersKt;
import ru.pelraro.march.viewmodel.ViewModelWithData;
import ru.pelraro.network.NetworkCommand;
import ru.pelraro.ui.fragments.adapter.ad.google.BaseReadEmailBannerBinder;
import ru.pelraro.ui.fragments.adapter.ad.google.ReadEmailBannerBinder;
import ru.pelraro.ui.fragments.mailbox.plates.AbstractPlateDelegate;
import ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback.MailCategoryFeedbackViewDelegate;
import ru.pelraro.util.log.Log;
import ru.pelraro.util.log.LogConfig;

/**
 * The reading screen of one mail: loads the opened mail's content through the DataManager and
 * shows the category feedback plate when the mail asks for one, above the mail's HTML body loaded
 * from the server, whose inline images come through WebViewInlineImagesDownloader, and the
 * read-mail banner under it.
 */
@LogConfig(logTag = "MailViewFragment")
public class MailViewFragment extends Hilt_MailViewFragment implements MailCategoryFeedbackViewDelegate.CategoryFeedbackOwner,
        AbstractPlateDelegate.PlateViewOwner, ViewModelObtainer {

    private static final Log LOG = Log.getLog(MailViewFragment.class);
    /**
     * Key under which newInstance stores the header and onCreate reads it back.
     */
    private static final String EXTRA_HEADER_INFO = "extra_header_info";
    private static final String READ_MAIL_BANNER_PLACEMENT = "read_mail_banner";

    @Inject
    AuthOperationExecutor authOperationExecutor;

    private InteractorAccessInvoker mAccessor;

    /**
     * Until this fires, getCurrentMessage returns null; in this class it is the only place that
     * shows the feedback plate.
     */
    private final DataManager.GetMailMessageContentListener mContentListener = new DataManager.GetMailMessageContentListener() {
        @Override
        public void onMessageContentReady(MailMessageContent content) {
            mMessageContent = content;
            if (mCategoryFeedbackDelegate.shouldShowPlate()) {
                mCategoryFeedbackDelegate.showPlateIfNeeded();
            }
        }

        @Override
        public void onError() {
            LOG.e("Mail content is not in the local store");
        }
    };

    private HeaderInfo mHeaderInfo;
    private MailMessageContent mMessageContent;
    private FrameLayout mPlateContainer;
    private WebView mBody;
    private FrameLayout mBannerContainer;
    private ReadEmailBannerBinder mBanner;
    private MailCategoryFeedbackViewDelegate mCategoryFeedbackDelegate;

    /**
     * Create the fragment through this method: onCreate calls requireArguments, which throws when
     * no arguments were set.
     */
    public static MailViewFragment newInstance(HeaderInfo headerInfo) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_HEADER_INFO, headerInfo);
        MailViewFragment fragment = new MailViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHeaderInfo = (HeaderInfo) requireArguments().getSerializable(EXTRA_HEADER_INFO);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order of the addView calls sets the vertical order, so moving the body first would
        // put the plate below the mail.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mPlateContainer = new FrameLayout(inflater.getContext());
        mBody = new WebView(inflater.getContext());
        root.addView(mPlateContainer);
        root.addView(mBody);
        mBannerContainer = new FrameLayout(inflater.getContext());
        root.addView(mBannerContainer);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The invoker is made before the delegate because the delegate is handed it; the fragment
        // itself is passed for three of the delegate's parameters.
        mAccessor = new InteractorAccessInvokerImpl(requireContext());
        mCategoryFeedbackDelegate = new MailCategoryFeedbackViewDelegate(requireActivity(),
                PreferenceManager.getDefaultSharedPreferences(requireContext()),
                MailAppDependencies.analytics(requireContext()), this, this, this, mAccessor);
        // The access exceptions are caught and logged, so a failed load leaves mMessageContent
        // null and the plate is never shown from here.
        mAccessor.access(null, null, holder -> {
            try {
                CommonDataManager.from(requireContext()).loadMailContent(holder, mHeaderInfo.getMailMessageId(),
                        call -> call.call(mContentListener), null);
            } catch (AuthAccess.AuthAccessException | FolderAccess.FolderAccessException
                    | DataManagerAccess.DataManagerNotReadyException e) {
                LOG.e("Mail content cannot be loaded", e);
            }
            // The invoker takes a Kotlin function, so the lambda must return Unit.
            return Unit.INSTANCE;
        });
        // The body is requested separately from the content load above and does not wait for it.
        loadBody();
        // A new binder is bound on each onViewCreated and released again in onDestroyView.
        mBanner = new BaseReadEmailBannerBinder(requireContext(), READ_MAIL_BANNER_PLACEMENT);
        mBanner.bindSurface(ReadEmailBannerBinder.Surface.of(mBannerContainer));
    }

    @Override
    public void onDestroyView() {
        // The banner is let go before the view hierarchy is torn down.
        mBanner.release();
        super.onDestroyView();
    }

    private void loadBody() {
        CommonDataManager dataManager = CommonDataManager.from(requireContext());
        // Read once and reused for the body command and for every intercepted image request.
        String login = dataManager.getCurrentLogin();
        // Pattern.quote makes the base URL and download path literal, and ".+" needs at least one
        // more character. With base B and path P, B+P+"?x" matches, while B+P alone does not.
        WebViewInlineImagesDownloader images = new WebViewInlineImagesDownloader(Pattern.compile(
                Pattern.quote(NetworkCommand.getBaseUrl(requireContext()) + DownloadFileInMemoryCmd.PATH) + ".+"), requireContext());
        mBody.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Returning null lets the WebView fetch any URL outside that pattern itself.
                String url = request.getUrl().toString();
                return images.matchesUrl(url) ? images.loadInlineImage(url, login) : null;
            }
        });
        LoadMailBody command = new LoadMailBody(requireContext(),
                new LoadMailBody.Params(new AccountInfo(login, dataManager), mHeaderInfo.getMailMessageId()));
        // The observer runs on the main thread, where the WebView may be touched.
        command.execute(dataManager.getRequestArbiter()).observe(Schedulers.mainThread(), new CompleteObserver<CommandStatus<?>>() {
            @Override
            public void onComplete() {
                // Only an OK status carries data; its payload is cast to the HTML string. A null
                // base URL leaves relative links without a base.
                if (NetworkCommand.statusOK(command.getResult())) {
                    mBody.loadDataWithBaseURL(null, (String) ((CommandStatus.OK<?>) command.getResult()).getData(),
                            "text/html", "utf-8", null);
                } else {
                    LOG.e("Mail body cannot be loaded");
                }
            }
        });
    }

    @Override
    public MailMessageContent getCurrentMessage() {
        return mMessageContent;
    }

    @Override
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @Override
    public void showToast(int messageId) {
        Toast.makeText(requireContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPlate(@NonNull View view) {
        // A view that already has a parent is not added again, so repeated showPlate calls for the
        // same view do not trip addView, which rejects views that already have a parent.
        if (view.getParent() == null) {
            mPlateContainer.addView(view);
        }
    }

    @Override
    public void hidePlate(@NonNull View view) {
        mPlateContainer.removeView(view);
    }

    @NonNull
    @Override
    public <V, D, VM extends ViewModelWithData<V, D>> VM obtain(@NonNull Class<VM> cls, V view, D data) {
        // onDataSet runs on every call, whatever instance obtainViewModel hands back.
        VM viewModel = ViewModelObtainersKt.obtainViewModel(this, cls, view);
        viewModel.onDataSet(data);
        return viewModel;
    }
}
