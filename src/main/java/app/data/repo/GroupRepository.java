package app.data.repo;

import app.model.remote.ImApi;

import org.jetbrains.annotations.NotNull;

/**
 * The class groups of the live courses' chat, through ImApi. DI provides it; no caller asks it
 * for anything yet.
 */
public final class GroupRepository {

    public final ImApi remote;

    public GroupRepository(@NotNull ImApi remote) {
        this.remote = remote;
    }
}
