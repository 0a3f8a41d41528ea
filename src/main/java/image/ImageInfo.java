package image;

/**
 * 图片信息（启动项 LaunchInfo.getImage() 的类型）。The app reads no member of it yet, so it declares none.
 */
public interface ImageInfo {
}
