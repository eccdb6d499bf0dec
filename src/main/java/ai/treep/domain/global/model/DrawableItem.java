package ai.treep.domain.global.model;

/**
 * Contract pairing two int values per item: a default one and a dark one.
 */
public interface DrawableItem {

    int getDefaultRes();

    int getDefaultDarkRes();
}
