package io.realm;

import javax.annotation.Nullable;

/**
 * Callback receiving an observed object together with its nullable change data.
 *
 * @param <T> the model class of the observed object.
 */
public interface c0_2<T extends RealmModel> {
    /**
     * changes may be null, so implementations must handle that case.
     */
    void a(T model, @Nullable p_2 changes);
}
