/*
 * Declares the numeric identity of part of a marketing EMF model: each class gets an integer id,
 * and each feature inside a class gets a zero-based index local to that class. The classes come in
 * two shapes. A data-area class has two features: a verb feature (process, respond or show) at 0
 * and the item it carries at 1. A message class has six: five header features at 0 to 4 and a data
 * area at 5. Because the values are compile-time constants, code compiled against them embeds the
 * numbers, so any renumbering must be consistent everywhere they are used.
 */
package com.ibm.commerce.marketing.facade.datatypes;
import org.eclipse.emf.ecore.EPackage;

/**
 * Integer constants for the class ids and feature indices of the marketing model, among them
 * those of the process, respond and show data-area and type classes.
 */
public interface MarketingPackage extends EPackage
{
    /**
     * Class id 82 opens this run of ids. Each id shown is exactly one more than the one before, up
     * to 117, so no two classes here share a number. Inserting a class in the middle would mean
     * shifting every later id by one.
     */
    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE = 82;

    /**
     * Feature indices restart at 0 in every class. This 0 and the 0 of
     * PROCESS_ACTIVITY_TYPE__APPLICATION_AREA name different features of different classes. An
     * index is only meaningful when paired with its class id.
     */
    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

    /**
     * Every count equals the highest feature index of its class plus one; here index 1 gives a
     * count of 2. A loop bounded by a count visits indices 0 to count minus 1. Adding a feature to
     * a class means raising its count as well.
     */
    public static final int PROCESS_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The message class for the process-activity pair takes id 83, one above its data-area class
     * at 82. Later groups show that this adjacency is not guaranteed for every pair.
     */
    public static final int PROCESS_ACTIVITY_TYPE = 83;

    /**
     * The same five features fill indices 0 to 4 in the same order in every six-feature class:
     * application area, language code, release id, system environment code, version id. Code that
     * reads one of these by index can therefore use the same number across all such classes.
     */
    public static final int PROCESS_ACTIVITY_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_ACTIVITY_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_ACTIVITY_TYPE__VERSION_ID = 4;

    /**
     * The data area is always the last feature of a message class at index 5. That is why every
     * six-feature count below is 6.
     */
    public static final int PROCESS_ACTIVITY_TYPE__DATA_AREA = 5;

    public static final int PROCESS_ACTIVITY_TYPE_FEATURE_COUNT = 6;

    /**
     * The ids follow the alphabetical order of the class names rather than pairing each data area
     * with its message. Campaign data area takes 84, campaign element template data area 85,
     * campaign element template 86 and campaign 87. So the campaign data area (84) and its message
     * (87) are three apart.
     */
    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE = 84;

    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

    public static final int PROCESS_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The campaign element template data area, at 85, sorts between the campaign data area and the
     * campaign message. Its second feature names the campaign element template rather than the
     * campaign.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 85;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * The campaign element template message class uses id 86. Its six features match the layout of
     * the other message classes index for index.
     */
    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 86;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

    public static final int PROCESS_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    public static final int PROCESS_CAMPAIGN_TYPE = 87;

    public static final int PROCESS_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_CAMPAIGN_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_CAMPAIGN_TYPE__VERSION_ID = 4;

    public static final int PROCESS_CAMPAIGN_TYPE__DATA_AREA = 5;

    public static final int PROCESS_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

    /**
     * Marketing content returns to the adjacent layout: data area 88, message 89. Nothing else
     * sorts between the two names.
     */
    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE = 88;

    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

    public static final int PROCESS_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_MARKETING_CONTENT_TYPE = 89;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

    public static final int PROCESS_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

    public static final int PROCESS_MARKETING_CONTENT_TYPE_FEATURE_COUNT = 6;

    /**
     * The marketing email template pair takes 90 and 91, again one apart. The carried item is at
     * index 1, just as in every other data-area class.
     */
    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = 90;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = 1;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE = 91;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;

    public static final int PROCESS_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    /**
     * The marketing spot pair takes 92 and 93.
     */
    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE = 92;

    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;

    public static final int PROCESS_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_MARKETING_SPOT_TYPE = 93;

    public static final int PROCESS_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_MARKETING_SPOT_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_MARKETING_SPOT_TYPE__VERSION_ID = 4;

    public static final int PROCESS_MARKETING_SPOT_TYPE__DATA_AREA = 5;

    public static final int PROCESS_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;

    /**
     * The marketing trigger pair takes 94 and 95. Trigger ids appear only in the process group;
     * the respond and show runs below have no trigger classes.
     */
    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE = 94;

    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__PROCESS = 0;

    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE__MARKETING_TRIGGER = 1;

    public static final int PROCESS_MARKETING_TRIGGER_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE = 95;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__APPLICATION_AREA = 0;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__LANGUAGE_CODE = 1;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__RELEASE_ID = 2;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__VERSION_ID = 4;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE__DATA_AREA = 5;

    public static final int PROCESS_MARKETING_TRIGGER_TYPE_FEATURE_COUNT = 6;

    /**
     * The respond group starts at 96, immediately after the last process id, 95. Its data-area
     * classes put a RESPOND feature at index 0 where the process classes put PROCESS. Index 1
     * still holds the item.
     */
    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE = 96;

    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

    public static final int RESPOND_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_ACTIVITY_TYPE = 97;

    public static final int RESPOND_ACTIVITY_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_ACTIVITY_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_ACTIVITY_TYPE__VERSION_ID = 4;

    public static final int RESPOND_ACTIVITY_TYPE__DATA_AREA = 5;

    public static final int RESPOND_ACTIVITY_TYPE_FEATURE_COUNT = 6;

    /**
     * The respond campaign ids mirror the process ones, shifted by 14. Data area 98 and message
     * 101 sit three apart, with the element template pair at 99 and 100 between them.
     */
    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE = 98;

    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

    public static final int RESPOND_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 99;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * Id 100 is the respond campaign element template message class. Its header indices 0 to 4 and
     * data area at 5 are identical to those of the process campaign element template at 86.
     */
    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 100;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

    public static final int RESPOND_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    public static final int RESPOND_CAMPAIGN_TYPE = 101;

    public static final int RESPOND_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_CAMPAIGN_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_CAMPAIGN_TYPE__VERSION_ID = 4;

    public static final int RESPOND_CAMPAIGN_TYPE__DATA_AREA = 5;

    public static final int RESPOND_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

    /**
     * The respond marketing content pair takes 102 and 103.
     */
    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE = 102;

    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

    public static final int RESPOND_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_MARKETING_CONTENT_TYPE = 103;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

    public static final int RESPOND_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

    public static final int RESPOND_MARKETING_CONTENT_TYPE_FEATURE_COUNT = 6;

    /**
     * The respond marketing email template pair takes 104 and 105.
     */
    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE = 104;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE__MARKETING_EMAIL_TEMPLATE = 1;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE = 105;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__VERSION_ID = 4;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE__DATA_AREA = 5;

    public static final int RESPOND_MARKETING_EMAIL_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    /**
     * The respond marketing spot pair takes 106 and 107, which closes the respond group. Only six
     * item kinds appear here, against seven in the process group, because there is no trigger.
     */
    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE = 106;

    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__RESPOND = 0;

    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE__MARKETING_SPOT = 1;

    public static final int RESPOND_MARKETING_SPOT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int RESPOND_MARKETING_SPOT_TYPE = 107;

    public static final int RESPOND_MARKETING_SPOT_TYPE__APPLICATION_AREA = 0;

    public static final int RESPOND_MARKETING_SPOT_TYPE__LANGUAGE_CODE = 1;

    public static final int RESPOND_MARKETING_SPOT_TYPE__RELEASE_ID = 2;

    public static final int RESPOND_MARKETING_SPOT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int RESPOND_MARKETING_SPOT_TYPE__VERSION_ID = 4;

    public static final int RESPOND_MARKETING_SPOT_TYPE__DATA_AREA = 5;

    public static final int RESPOND_MARKETING_SPOT_TYPE_FEATURE_COUNT = 6;

    /**
     * The show group begins at 108. Its data-area classes carry a SHOW feature at index 0. The
     * campaign, campaign element template and marketing content ids follow the same alphabetical
     * pattern as the earlier groups.
     */
    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE = 108;

    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE__SHOW = 0;

    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE__ACTIVITY = 1;

    public static final int SHOW_ACTIVITY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int SHOW_ACTIVITY_TYPE = 109;

    public static final int SHOW_ACTIVITY_TYPE__APPLICATION_AREA = 0;

    public static final int SHOW_ACTIVITY_TYPE__LANGUAGE_CODE = 1;

    public static final int SHOW_ACTIVITY_TYPE__RELEASE_ID = 2;

    public static final int SHOW_ACTIVITY_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int SHOW_ACTIVITY_TYPE__VERSION_ID = 4;

    public static final int SHOW_ACTIVITY_TYPE__DATA_AREA = 5;

    public static final int SHOW_ACTIVITY_TYPE_FEATURE_COUNT = 6;

    /**
     * The show campaign data area (110) and show campaign message (113) are again three apart. The
     * element template pair at 111 and 112 sorts between them.
     */
    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE = 110;

    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE__SHOW = 0;

    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE__CAMPAIGN = 1;

    public static final int SHOW_CAMPAIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE = 111;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__SHOW = 0;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE__CAMPAIGN_ELEMENT_TEMPLATE = 1;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE = 112;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__APPLICATION_AREA = 0;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__LANGUAGE_CODE = 1;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__RELEASE_ID = 2;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__VERSION_ID = 4;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE__DATA_AREA = 5;

    public static final int SHOW_CAMPAIGN_ELEMENT_TEMPLATE_TYPE_FEATURE_COUNT = 6;

    public static final int SHOW_CAMPAIGN_TYPE = 113;

    public static final int SHOW_CAMPAIGN_TYPE__APPLICATION_AREA = 0;

    public static final int SHOW_CAMPAIGN_TYPE__LANGUAGE_CODE = 1;

    public static final int SHOW_CAMPAIGN_TYPE__RELEASE_ID = 2;

    public static final int SHOW_CAMPAIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int SHOW_CAMPAIGN_TYPE__VERSION_ID = 4;

    public static final int SHOW_CAMPAIGN_TYPE__DATA_AREA = 5;

    public static final int SHOW_CAMPAIGN_TYPE_FEATURE_COUNT = 6;

    /**
     * Content spot data appears only in the show group among these ids. Its data area, 114, puts
     * CONTENT_SPOT_DATA at index 1. The doubled DATA in the class name is used exactly as it
     * stands.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE = 114;

    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__SHOW = 0;

    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE__CONTENT_SPOT_DATA = 1;

    public static final int SHOW_CONTENT_SPOT_DATA_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * Id 115 is the content spot data message class. It has the usual six features with the data
     * area at 5, so its count is 6.
     */
    public static final int SHOW_CONTENT_SPOT_DATA_TYPE = 115;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__APPLICATION_AREA = 0;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__LANGUAGE_CODE = 1;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__RELEASE_ID = 2;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__VERSION_ID = 4;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE__DATA_AREA = 5;

    public static final int SHOW_CONTENT_SPOT_DATA_TYPE_FEATURE_COUNT = 6;

    /**
     * The show marketing content data area takes 116. It follows the two-feature layout with SHOW
     * at 0 and MARKETING_CONTENT at 1.
     */
    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE = 116;

    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__SHOW = 0;

    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE__MARKETING_CONTENT = 1;

    public static final int SHOW_MARKETING_CONTENT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /**
     * Id 117 is the highest class id in this run. Its features keep the message-class layout at
     * indices 0 to 5.
     */
    public static final int SHOW_MARKETING_CONTENT_TYPE = 117;

    public static final int SHOW_MARKETING_CONTENT_TYPE__APPLICATION_AREA = 0;

    public static final int SHOW_MARKETING_CONTENT_TYPE__LANGUAGE_CODE = 1;

    public static final int SHOW_MARKETING_CONTENT_TYPE__RELEASE_ID = 2;

    public static final int SHOW_MARKETING_CONTENT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;

    public static final int SHOW_MARKETING_CONTENT_TYPE__VERSION_ID = 4;

    /**
     * As in every message class above, index 5 is the data area, one past the version id at 4.
     */
    public static final int SHOW_MARKETING_CONTENT_TYPE__DATA_AREA = 5;

}
