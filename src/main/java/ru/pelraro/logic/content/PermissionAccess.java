package ru.pelraro.logic.content;

/**
 * Access that needs runtime permissions.
 */
public interface PermissionAccess {

    /**
     * Thrown when permissions are missing.
     */
    class PermissionException extends Exception {
        private final Permission[] permissions;

        public PermissionException(Permission... permissions) {
            this.permissions = permissions;
        }

        public Permission[] getPermissions() {
            return permissions;
        }
    }
}
