package pool;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import util.Pool;
import util.SimplePool;

/**
 * Static helpers for creating {@link Pool} instances that create and reset pooled objects.
 */
public final class Pools {
    /**
     * One shared instance serves every type, since reset reads nothing from its argument. This
     * makes the unchecked cast in getNoOpResetter hold.
     */
    private static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object instance) {
            // Do nothing
        }
    };

    /**
     * Interface for managing the creation of new instances of a class.
     */
    public interface Factory<T> {
        /**
         * Create a new instance.
         */
        T create();
    }

    /**
     * Interface for resetting instances before returning them to a pool.
     */
    public interface Resetter<T> {
        /**
         * Reset the given instances state so it can be used again.
         */
        void reset(@NonNull T instance);
    }

    /**
     * An object whose released state is tracked when it is taken from or returned to a pool.
     */
    public interface Poolable {
        /**
         * Returns the state verifier for this object.
         */
        @NonNull
        StateVerifier getStateVerifier();

    }

    /**
     * Wraps a pool so acquire never comes back empty-handed and released objects are reset before
     * reuse.
     */
    private static final class FactoryPool<T> implements Pool<T> {
        private final Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        FactoryPool(@NonNull Pool<T> pool, @NonNull Factory<T> factory,
                    @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            // When the backing pool is empty, a new instance comes from the factory, so the pool
            // size caps only idle objects, not live ones.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    new StringBuilder().append("Created new ").append(result.getClass());
                }
            }

            // Marks the object as in use, whether it came from the pool or the factory.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false /*isReleased*/);
            }

            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // Order is mark released, then reset, then return. The result is whatever the backing
            // pool reports.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setReleased(true /*isReleased*/);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    @NonNull
    private static <T extends Poolable> Pool<T> withDefaultResetter(@NonNull Pool<T> pool,
                                                                    @NonNull Factory<T> factory) {
        // Poolable types get no reset, and their state verifier alone tracks reuse.
        return wrapPool(pool, factory, getNoOpResetter());
    }

    @NonNull
    private static <T> Pool<T> wrapPool(@NonNull Pool<T> pool, @NonNull Factory<T> factory,
                                        @NonNull Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @NonNull
    private static <T> Resetter<T> getNoOpResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    @NonNull
    public static <T extends Poolable> Pool<T> createPool(int poolSize,
                                                          @NonNull Factory<T> factory) {
        return withDefaultResetter(new SimplePool<T>(poolSize), factory);
    }

    @NonNull
    public static <T> Pool<List<T>> createListPool() {
        // The default keeps at most 20 idle lists.
        return createListPool(20);
    }

    @NonNull
    public static <T> Pool<List<T>> createListPool(int poolSize) {
        return wrapPool(
                new SimplePool<List<T>>(poolSize),
                new Factory<List<T>>() {
                    @NonNull
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(@NonNull List<T> list) {
                        // Cleared on release, so every acquired list starts empty. ArrayList.clear
                        // keeps its capacity.
                        list.clear();
                    }
                });
    }
}
