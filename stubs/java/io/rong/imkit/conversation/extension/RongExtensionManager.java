// Stand-in for the RongCloud IMKit's RongExtensionManager: holds the app's input bar config and modules.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private DefaultExtensionConfig config = new DefaultExtensionConfig();
    private final List<IExtensionModule> modules = new ArrayList<>();

    public static RongExtensionManager getInstance() { return INSTANCE; }

    public void setExtensionConfig(DefaultExtensionConfig config) { this.config = config; }

    public DefaultExtensionConfig getExtensionConfig() { return config; }

    public void registerExtensionModule(IExtensionModule module) {
        if (!modules.contains(module)) {
            modules.add(module);
        }
    }

    public List<IExtensionModule> getExtensionModules() { return new ArrayList<>(modules); }
}
