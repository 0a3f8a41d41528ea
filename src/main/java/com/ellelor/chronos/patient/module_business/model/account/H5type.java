/*
 * Holds an id, a type_name and an ident for the type nested in H5ConfigModel, with plain
 * accessors.
 */
package com.ellelor.chronos.patient.module_business.model.account;

public class H5type {

  int id;
  String type_name;
  String ident;

  public int getId() {
    return id;
  }

  public String getIdent() {
    return ident;
  }

  public String getType_name() {
    return type_name;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIdent(String ident) {
    this.ident = ident;
  }

  public void setType_name(String type_name) {
    this.type_name = type_name;
  }

  @Override
  public String toString() {
    // Quotes both strings, so an unset one prints as 'null', e.g. H5type{id=0, type_name='null',
    // ident='null'}.
    return "H5type{" +
            "id=" + id +
            ", type_name='" + type_name + '\'' +
            ", ident='" + ident + '\'' +
            '}';
  }
}
