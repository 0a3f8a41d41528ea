package image2;

import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageGroup implements Serializable {
    public ArrayList<ImageItem> images;
    public ImageItem image;
    public String name;
    public String folder;

    /**
     * Two groups are equal when name and folder match, ignoring case. An object that is not an
     * ImageGroup falls back to identity comparison.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            ImageGroup o = (ImageGroup) obj;
            return this.name.equalsIgnoreCase(o.name) && this.folder.equalsIgnoreCase(o.folder);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(obj);
    }
}
