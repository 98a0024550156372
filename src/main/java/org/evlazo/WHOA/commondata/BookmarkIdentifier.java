/*
 * Maps each bookmarkable section to the lowercase key that identifies it, and exposes all the keys
 * as a read-only list in declaration order.
 */
package org.evlazo.WHOA.commondata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum BookmarkIdentifier {
    /***For Guidance bookmark**/
    GUIDANCE("guidance"),
    /***For Learning Centre bookmark**/
    LEARNING_CENTRE("learning_centre"),
    /***For Tool Box bookmark**/
    TOOLBOX("toolbox"),
    /***For Regional Links bookmark**/
    REGIONAL_LINKS("regional_links"),

    STOP_THE_SPREAD("stop_the_spread"),

    PROTECT_YOURSELF("protect_yourself"),

    MYTH_BUSTERS("myth_busters"),

    COPING_WITH_STRESS("coping_with_stress"),

    TRAVEL_ADVICE("travel_advice")
    ,THERAPY("therapy"),PROGNOSIS("prognosis"),DIAGNOSIS("diagnosis"),PREDICTION("prediction"),ETIOLOGY("etiology");

    private static final ArrayList<String> NAMES = new ArrayList<String>();

    BookmarkIdentifier(String n){
        name = n;
    }

    static{
        // Enum constants are built before this static block runs, so NAMES ends up with one key
        // per constant in ordinal order.
        for(BookmarkIdentifier n : BookmarkIdentifier.values()){
            NAMES.add(n.name);
        }
    }

    private String name;
    /**
     * The returned view can't be modified, so callers can't change the shared list.
     */
    public static List<String> getNames() { return Collections.unmodifiableList(NAMES); }

    /**
     * Returns the key, such as "guidance", not the constant name "GUIDANCE" that name() gives.
     */
    public String getName() { return name; }
}
