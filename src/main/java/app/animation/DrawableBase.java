/*
 * Empty abstract Drawable subclass that adds no state or behavior.
 */
package app.animation;

import android.graphics.drawable.Drawable;

abstract class DrawableBase extends Drawable{

}
