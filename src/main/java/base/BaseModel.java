package base;

import java.io.Serializable;

/** Base of the statistics upload models (statistics2): plain serializable data. */
public abstract class BaseModel implements Serializable {
}
