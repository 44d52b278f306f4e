// Stand-in for the one RxRoom call the app's generated DAO code makes (androidx.room:room-rxjava2). The registry
// serves room-rxjava2 only at 2.0.0, which has no createSingle, and at 2.8.x, which needs Room 2.8; the build uses
// Room 2.2.5, so use this folder instead of any room-rxjava2 artifact.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class RxRoom {
    private RxRoom() {
    }

    /** A Single that runs the query on subscription and emits its result, or the error it throws. */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (EmptyResultSetException e) {
                emitter.tryOnError(e);
            }
        });
    }
}
