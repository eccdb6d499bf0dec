package ai.treep.domain.global.model;

/**
 * Contract returning an int icon chosen by isLight; ErrorZeroType picks light or dark.
 */
public interface ErrorItem {

    int getIconRes(boolean isLight);
}
