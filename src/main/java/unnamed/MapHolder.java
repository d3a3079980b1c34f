package unnamed;

import java.util.LinkedHashMap;

/**
 * Class which is holding a map.
 */
public final class MapHolder {

    /**
     * Raw type, so entries are unchecked; null until assigned.
     */
    public LinkedHashMap map;
}
