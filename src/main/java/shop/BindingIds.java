package shop;

/**
 * Variable ids of the shop module's data-bound layouts (the module's BR): 0 is "every property",
 * then one id per layout variable. The address form binds its view model as "address", the address
 * list as "viewModel".
 */
public class BindingIds {
    public static final int _all = 0;
    public static final int address = 1;
    public static final int viewModel = 2;

    public static final int addressFormViewModel = address;
    public static final int addressListViewModel = viewModel;
}
