package app.model;

/**
 * 配置项的标记类型（LaunchConfig 等实现它）；the app reads no member of it, so it declares none.
 */
public interface Config {
}
