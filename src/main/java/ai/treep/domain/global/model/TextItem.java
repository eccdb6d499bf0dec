/*
 * Contract for model items that expose their text as an integer resource.
 */
package ai.treep.domain.global.model;

public interface TextItem {
    int getTextRes();
}
