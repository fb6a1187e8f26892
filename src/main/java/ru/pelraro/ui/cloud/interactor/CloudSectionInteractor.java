package ru.pelraro.ui.cloud.interactor;

import kotlin.Unit;
import ru.pelraro.logic.content.UserMailCloudInfo;
import ru.pelraro.march.channel.DataChannel;

/**
 * The signed-in account's cloud info for the sidebar's cloud sections.
 */
public interface CloudSectionInteractor {

    DataChannel<Result> getCloudInfoEvent();

    /**
     * Fires when the sections' screen is to close.
     */
    DataChannel<Unit> getCloseEvent();

    abstract class Result {

        private Result() {
        }

        public static final class Success extends Result {

            private final UserMailCloudInfo cloudInfo;

            public Success(UserMailCloudInfo cloudInfo) {
                this.cloudInfo = cloudInfo;
            }

            public UserMailCloudInfo getCloudInfo() {
                return cloudInfo;
            }
        }

        public static final class Fail extends Result {
        }
    }
}
