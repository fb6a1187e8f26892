/*
 * Stand-in for the outside mail server (replacement, not the real service): one mail folder of
 * an account, kept in memory.
 */
package mailserver;

/** A folder; parentId is -1 for a top-level folder. */
public final class Folder {

    public static final long NO_PARENT = -1;

    private final long id;
    private final String name;
    private final long parentId;
    private final boolean system;

    Folder(long id, String name, long parentId, boolean system) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.system = system;
    }

    public long id() {
        return id;
    }

    public String name() {
        return name;
    }

    public long parentId() {
        return parentId;
    }

    public boolean isSystem() {
        return system;
    }
}
