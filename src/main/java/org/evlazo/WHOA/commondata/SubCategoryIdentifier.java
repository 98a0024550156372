/*
 * Lists the subcategories, each with an English title, a lowercase key and a string resource id.
 * Three parallel read-only lists are built from them in declaration order. The keys are the same
 * strings, in the same order, as the keys in BookmarkIdentifier, so a subcategory and a bookmark
 * can be matched by key.
 */
package org.evlazo.WHOA.commondata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.evlazo.WHOA.R;

public enum SubCategoryIdentifier {
    /***For Guidance**/
    GUIDANCE("Guidance","guidance", R.string.card_guidance),
    /*** For Learning Centre **/
    LEARNING_CENTRE("Learning Materials","learning_centre", R.string.card_learning_centre),
    /*** For Tool Box **/
    TOOLBOX("Tool Box","toolbox", R.string.card_toolbox),
    /*** For Regional Links **/
    REGIONAL_LINKS("Regional Links","regional_links", R.string.general_sub_category_6),
    /*** For Stop the spread **/
    STOP_THE_SPREAD("Stop the Spread","stop_the_spread",R.string.general_sub_category_1),
    /*** For Protect Yourself **/
    PROTECT_YOURSELF("Protect Yourself","protect_yourself",R.string.general_sub_category_2),
    /*** For Myth busters **/
    MYTH_BUSTERS("Myth Busters","myth_busters",R.string.general_sub_category_3),

    COPING_WITH_STRESS("Coping with Stress","coping_with_stress",R.string.general_sub_category_4),

    TRAVEL_ADVICE("Travel Advice","travel_advice",R.string.general_sub_category_5),
    THERAPY("Therapy","therapy",R.string.literature_therapy),
    PROGNOSIS("Prognosis","prognosis",R.string.literature_prognosis),
    DIAGNOSIS("Diagnosis","diagnosis",R.string.literature_diagnosis),
    PREDICTION("Prediction","prediction",R.string.literature_prediction),
    ETIOLOGY("Etiology","etiology",R.string.literature_etiology);

    /**
     * Holds the lowercase key, such as "guidance", despite its name; getModuleNames exposes it.
     */
    private String categoryName;
    private static final ArrayList<String> NAMES = new ArrayList<String>();
    private static final ArrayList<Integer> SUBCATEGORYIDS = new ArrayList<Integer>();
    private static final ArrayList<String> MODULENAMES = new ArrayList<String>();

    /**
     * The argument order is title, key, resource id. Swapping the first two would put titles into
     * the module-name list and keys into the names list.
     */
    SubCategoryIdentifier(String n, String categoryName, int secondValue){
        name = n;
        this.categoryName=categoryName;
        subCategoryId = secondValue;
    }

    static{
        // All three loops walk values() in ordinal order, so index i of every list describes the
        // same constant. Index 0 gives "Guidance", R.string.card_guidance and "guidance".
        for(SubCategoryIdentifier n : SubCategoryIdentifier.values()){
            NAMES.add(n.name);
        }
        for(SubCategoryIdentifier n : SubCategoryIdentifier.values()){
            SUBCATEGORYIDS.add(n.subCategoryId);
        }
        for(SubCategoryIdentifier n : SubCategoryIdentifier.values()){
            MODULENAMES.add(n.categoryName);
        }
    }

    private String name;
    private int subCategoryId;

    public static List<String> getNames() { return Collections.unmodifiableList(NAMES); }
    public static List<Integer> getSubCategoryIds() { return Collections.unmodifiableList(SUBCATEGORYIDS); }
    /**
     * A read-only view of the lowercase keys, not the titles.
     */
    public static List<String> getModuleNames() { return Collections.unmodifiableList(MODULENAMES); }

    /**
     * Returns the English title, such as "Learning Materials", which differs from both its key
     * "learning_centre" and name().
     */
    public String getName() { return name; }
    public int getSubCategoryId() { return subCategoryId; }
}
