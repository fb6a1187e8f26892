/*
 * Creates mail folders and clears them on the server by running commands through the request
 * arbiter. createFolder checks that the data manager is ready and resolves the account's mailbox
 * context. It then runs a dependent command that creates the folder and reloads mails, passes the
 * finished command to MailboxCommandHandler, and maps the outcome to a Result with a CommonError.
 * clearFolder takes one of two paths, chosen by a configuration flag: a folder-move sync action,
 * or removal of the folder's mail items after readiness and access checks. Both paths report
 * through one adapter that turns the command's status into the listener's onSuccess or onError on
 * the main thread.
 */
package ru.pelraro.logic.content.impl

import android.content.Context
import ru.pelraro.analytics.MailAppDependencies
import ru.pelraro.arbiter.RequestArbiter
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.data.cmd.database.folders.move.UpdateFolderMoveParams
import ru.pelraro.data.cmd.server.CreateFolder
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.cmd.LoadMailsParams
import ru.pelraro.logic.cmd.RemoveFolderMailItems
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.AuthAccess
import ru.pelraro.logic.content.CommonError
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.DataManagerAccess
import ru.pelraro.logic.content.FolderAccess
import ru.pelraro.logic.content.FoldersManager
import ru.pelraro.logic.content.MailboxCommandHandler
import ru.pelraro.logic.content.MailboxContextProvider
import ru.pelraro.logic.content.MailboxContextUtil
import ru.pelraro.logic.content.sync.SyncActionType
import ru.pelraro.logic.sync.SyncCommandBuilder
import ru.pelraro.mailbox.cmd.Command
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.CompleteObserver
import ru.pelraro.mailbox.cmd.OnCommandCompleted
import ru.pelraro.mailbox.cmd.Result
import ru.pelraro.mailbox.cmd.Schedulers
import ru.pelraro.network.NetworkCommand
import ru.pelraro.serverapi.DependentStatusCmd
import ru.pelraro.util.CommandResultLogEvaluator

class FoldersRepositoryImpl(private val dataManager: DataManager,
                            private val mailboxContextProvider: MailboxContextProvider,
                            private val appContext: Context,
                            private val requestArbiter: RequestArbiter,
                            private val accessChecker: MailboxAccessChecker,
                            private val configurationRepository: ConfigurationRepository) : FoldersRepository {

    override suspend fun createFolder(folder: MailBoxFolder): Result<Unit, CommonError> {
        // The readiness check runs before the context lookup and before any command is built.
        DataManagerChecker(dataManager).checkReady()

        // If the context lookup fails, the call returns at once with CommonError.Access wrapping
        // the lookup error, and no command is created.
        val mailboxContext = when (val contextResult = mailboxContextProvider.getMailboxContextForAccount(folder.accountName)) {
            is Result.Success -> contextResult.value
            is Result.Failure -> return Result.failure(CommonError.Access(contextResult.error))
        }

        val accountLogin = MailboxContextUtil.getLogin(mailboxContext)
        val folderState = MailboxContextUtil.getFolderState(mailboxContext)
        val analytics = MailAppDependencies.analytics(appContext)

        // The group is keyed to CreateFolder's class with the login and folder state. The create
        // command is added first and the mail-load command second, and the load gets 0L, 0, 0 as
        // its numeric arguments.
        val cmd = DependentStatusCmd(appContext, CreateFolder::class.java,
                accountLogin, folderState).apply {
            addCommand(CreateFolder(appContext, CreateFolder.Params(folder.name,
                    AccountInfo(accountLogin, dataManager), folderState)))
            addCommand(SyncCommandBuilder.from(appContext).createLoadMailsCommand(LoadMailsParams(
                    mailboxContext, dataManager, 0L, 0, 0)))
        }
        // There are four outcomes. An execution failure gives Unrecoverable. A handler failure
        // passes on the handler's own error. Handler success with a non-OK command status is
        // logged to analytics and gives Unrecoverable. Otherwise the result is unit. The handler
        // runs before the status check, so it also sees commands that failed on the server.
        return when (val executionResult = cmd.execute(requestArbiter).await().toResult()) {
            is Result.Success -> {
                val commandResult = executionResult.value
                when (val handled = MailboxCommandHandler(mailboxContext.profile,
                        dataManager, analytics).handle(cmd)) {
                    is Result.Success -> {
                        // The status tested here is the execution value, not anything the handler
                        // returned.
                        if (!NetworkCommand.statusOK(commandResult)) {
                            // The error class is recorded in analytics before the generic failure
                            // is returned, so the caller only sees Unrecoverable.
                            val errorClass = CommandResultLogEvaluator().evaluate(cmd)
                            analytics.settingsFoldersError(errorClass)

                            Result.failure(CommonError.Unrecoverable)
                        } else {
                            Result.unit()
                        }
                    }
                    is Result.Failure -> Result.failure(handled.error)
                }
            }
            is Result.Failure -> Result.failure(CommonError.Unrecoverable)
        }
    }

    @Throws(DataManagerAccess.DataManagerNotReadyException::class,
            FolderAccess.FolderAccessException::class,
            AuthAccess.AuthAccessException::class)
    override suspend fun clearFolder(accessCallBackHolder: AccessCallBackHolder, folderId: Long, callback: FoldersManager.ClearFolderListener) {
        // Only a result that is a CommandStatus.OK counts as success. Any other result, including
        // null, calls onError.
        val clearFolderListenerAdapter = OnCommandCompleted { command ->
            if (command.result is CommandStatus.OK<*>) {
                callback.onSuccess()
            } else {
                callback.onError()
            }
        }

        // The flag is read from the configuration on every call, so a configuration change takes
        // effect on the next clear.
        val isMoveChangeEnabled = configurationRepository.getConfiguration().isClearFolderByMoveEnabled()
        if (isMoveChangeEnabled) {
            // Clears the folder through a folder-move sync action instead of removing its mails directly
            val folder = dataManager.foldersManager.getFolder(accessCallBackHolder, folderId)
            // The folder-move command is built from the CHANGE_MAIL_FOLDER_MOVE factory with a
            // single-folder list and MailBoxFolder.NO_ID as the move target. The cast lets it be
            // observed with a CompleteObserver<Any>.
            val cmd = SyncActionType.CHANGE_MAIL_FOLDER_MOVE.addActionsFactory.createCommand(appContext,
                    mailboxContextProvider.mailboxContext, UpdateFolderMoveParams.create(listOf(folder), MailBoxFolder.NO_ID)) as Command<*, Any>
            cmd.execute(requestArbiter).observe(Schedulers.mainThread(), object : CompleteObserver<Any>() {
                override fun onComplete() {
                    // The command itself is handed to the adapter, which reads its result to
                    // choose onSuccess or onError.
                    clearFolderListenerAdapter.onCommandCompleted(cmd)
                }
            })
        } else {
            DataManagerChecker(dataManager).checkReady()
            val folder = dataManager.foldersManager.getFolder(accessCallBackHolder, folderId)
            accessChecker.getFolderAccess().checkAccess(folder)
            // The provider's context must be a BaseMailboxContext, or the cast throws. Its folder
            // id is set to folderId before the remove command is built from that same context.
            val mailboxContext = mailboxContextProvider.mailboxContext as BaseMailboxContext
            mailboxContext.setFolderId(folderId)
            val cmd = RemoveFolderMailItems(appContext, mailboxContext, folderId)
            cmd.execute(requestArbiter).observe(Schedulers.mainThread(), object : CompleteObserver<Any>() {
                override fun onComplete() {
                    // Completion goes through OnAuthCommandCompletedWithListener with the holder,
                    // profile and data manager, and the adapter is passed in as its listener.
                    DefaultDataManagerImpl.OnAuthCommandCompletedWithListener(accessCallBackHolder, mailboxContext.profile, dataManager, clearFolderListenerAdapter)
                            .onCommandCompleted(cmd)
                }
            })
        }
    }
}
