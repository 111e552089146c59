/*
 * Takes a Google Tag Manager custom tag call and forwards it to CleverTap as a single event.
 * Parameters whose value is null, or whose value prints as an empty string, are dropped first. The
 * event name comes from the filtered map's "event_name" entry, or is "NA" when that entry is
 * absent or was dropped. Any exception raised while filtering or pushing is caught inside the
 * class, so it never reaches the tag manager.
 */
package com.syrizo.global;

import com.google.android.gms.tagmanager.CustomTagProvider;

import java.util.HashMap;
import java.util.Map;

public class GTMCustomEventGeneric implements CustomTagProvider {
    @Override
    public void execute(Map<String, Object> parameters) {
        triggerClevertapWebengageEvent(parameters);
    }

    private void triggerClevertapWebengageEvent(Map<String,Object> parameters) {
        try {
            Map<String, Object> newParameter = new HashMap<>();
            for (Map.Entry<String, Object> item : parameters.entrySet()) {
                // A value is kept only if it is non-null and its toString() is non-empty, so
                // {event_name="add_to_cart", sku=""} becomes {event_name="add_to_cart"}.
                if (item.getValue() != null && !item.getValue().toString().isEmpty()) {
                    newParameter.put(item.getKey(), item.getValue());
                }
            }
            new StringBuilder()
                    .append("GTMCustomEventGeneric").append(" : ").append("Clevertap & Webengage ")
                    .append("\n")
                    .append(" : ").append(newParameter)
                    .toString();
            if (SyrizoApplication.getInstance().getCleverTap() != null) {
                // The map is pushed with "event_name" still inside it, so the name is sent both as
                // the event name and as a property.
                SyrizoApplication.getInstance().getCleverTap().pushEvent(getEventName(newParameter), newParameter);
            }
        } catch (Exception e) {

        }
    }

    private String getEventName(Map<String, Object> newParameter) {
        String eventName = "NA";
        try {
            for (Map.Entry<String, Object> item : newParameter.entrySet()) {
                if (item.getKey().equals("event_name")) {
                    // The value cannot be null here because the filter above removed null values.
                    eventName = String.valueOf(item.getValue());
                    break;
                }
            }
        } catch (Exception e) {
            new StringBuilder().append(" Exception ").append(e).toString();
        }
        return eventName;
    }
}
