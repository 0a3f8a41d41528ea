/*
 * Marker type that adds nothing beyond BaseDevice.
 */
package update;

import common.BaseDevice;

public interface UpdateHandler extends BaseDevice {}
