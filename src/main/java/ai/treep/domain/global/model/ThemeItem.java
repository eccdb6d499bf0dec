package ai.treep.domain.global.model;

/**
 * Contract with a single int getter, getDefaultRes, of the same shape as ColorItem's.
 */
public interface ThemeItem {

    int getDefaultRes();
}
