/*
 * Contract for model items that expose an icon as an integer resource.
 */
package ai.treep.domain.global.model;

public interface IconItem {
    int getIconRes();
}
