/*
 * Declares a getter and setter pair for each of six fields, five of type boolean and one, CH_swm,
 * of type int, so an implementing class exposes them all.
 */
package io.realm;

@SuppressWarnings("all")
public interface EyegroundSingleModelRealmProxyInterface {
  public boolean realmGet$CH_none();

  public void realmSet$CH_none(boolean value);

  public boolean realmGet$CH_gng();

  public void realmSet$CH_gng(boolean value);

  public boolean realmGet$CH_bnz();

  public void realmSet$CH_bnz(boolean value);

  public boolean realmGet$CH_hbb();

  public void realmSet$CH_hbb(boolean value);

  public boolean realmGet$CH_qgy();

  public void realmSet$CH_qgy(boolean value);

  public int realmGet$CH_swm();

  public void realmSet$CH_swm(int value);
}
