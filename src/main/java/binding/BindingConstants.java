package binding;

/**
 * Variable ids of the short-video module's data-bound layouts (the module's BR): 0 is "every
 * property", viewModel the layouts' one variable.
 */
public class BindingConstants {
    public static final int all = 0;
    public static final int viewModel = 1;
}
