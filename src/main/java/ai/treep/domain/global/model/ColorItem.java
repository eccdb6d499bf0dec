/*
 * Contract with one method, getDefaultRes, returning an int that each implementer defines.
 */
package ai.treep.domain.global.model;

public interface ColorItem {

    int getDefaultRes();
}
