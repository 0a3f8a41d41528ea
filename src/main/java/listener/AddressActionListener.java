package listener;

import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel;

/**
 * Told when the user confirms deleting a shipping address in an address list.
 */
public interface AddressActionListener {
    void deleteAddress(ShopAddressModel model);
}
