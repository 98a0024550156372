/*
 * Lists the resource categories, pairing each English label with the string resource used to show
 * it. Two parallel read-only lists are built from the constants. Position i in getNames and
 * getCategoryIds always describes the same constant, so a label can be matched to its resource id
 * by index. Reordering the constants moves both lists together.
 */
package org.evlazo.WHOA.commondata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.evlazo.WHOA.R;

public enum CategoryIdentifier {
    /***For Case management**/
    CASE_MANAGEMENT("Case Management", R.string.card_name),
    /*** For IPC & Operational Health **/
    IPC_AND_OPERATIONAL_HEALTH("IPC & Occupational Health", R.string.resource_ipc),
    /*** For Epidemiology **/
    EPIDEMIOLOGY("Epidemiology", R.string.resource_epidemology),
    /*** For Laboratory **/
    LABORATORY("Laboratory", R.string.resource_laboratory),
    /*** For Maintaining Essential Health Services & Systems **/
    MAINTAINING_ESSENTIAL_HEALTH_SERVICES("Maintaining Essential Health Services & Systems", R.string.resource_services),
    /*** For International Health Regulations **/
    INTERNATIONAL_HEALTH_REGULATIONS("International Health Regulations", R.string.resource_regulations),
    /***For Risk Communication & Community engagement**/
    RISK_COMMUNICATION_AND_COMMUNITY_ENGAGEMENT("Risk Communication & Community engagement", R.string.resource_risk),
    /***For Research & Development**/
    RESEARCH_AND_DEVELOPMENT("Research & Development", R.string.resource_rd),
    /***For Operational Support & Logistics**/
    OPERATIONAL_SUPPORT_AND_LOGISTICS("Operational Support & Logistics", R.string.resource_support),
    /***For Global Networks**/
    GLOBAL_NETWORKS("Global Networks", R.string.global_networks_title),
    /***For General**/
    GENERAL("General", R.string.footer_general),
    /***For Literature**/
    LITERATURE("Literature", R.string.footer_literature);



    private static final ArrayList<String> NAMES = new ArrayList<String>();
    /**
     * Filled in the same order as NAMES, so the two lists line up by index.
     */
    private static final ArrayList<Integer> CATEGORYIDS = new ArrayList<Integer>();

    /**
     * The arguments are the label first and the resource id second.
     */
    CategoryIdentifier(String n, int secondValue){
        name = n;
        categoryId = secondValue;
    }

    static{
        // Both loops walk values() in ordinal order. So index 0 of NAMES is "Case Management" and
        // index 0 of CATEGORYIDS is R.string.card_name.
        for(CategoryIdentifier n : CategoryIdentifier.values()){
            NAMES.add(n.name);
        }
        for(CategoryIdentifier n : CategoryIdentifier.values()){
            CATEGORYIDS.add(n.categoryId);
        }
    }

    private String name;
    private int categoryId;

    /**
     * Read-only views, so callers can't change the shared lists.
     */
    public static List<String> getNames() { return Collections.unmodifiableList(NAMES); }
    public static List<Integer> getCategoryIds() { return Collections.unmodifiableList(CATEGORYIDS); }

    /**
     * Returns the English label, such as "IPC & Occupational Health", which differs from name(),
     * such as IPC_AND_OPERATIONAL_HEALTH.
     */
    public String getName() { return name; }
    /**
     * A string resource id, to be resolved through the app's resources.
     */
    public int getCategoryId() { return categoryId; }
}
