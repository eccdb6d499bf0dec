package ai.treep.app.core.presentation;

import ai.treep.domain.model.Activity;
import ai.treep.domain.model.Comment;
import ai.treep.domain.model.CommentList;
import ai.treep.domain.model.Favorite;
import ai.treep.domain.model.type.ColorType;
import ai.treep.domain.model.type.DrawableBackgroundType;
import ai.treep.domain.model.type.ProviderType;
import ai.treep.domain.model.type.ThemeType;

import disposables.Disposable;

import functions.Callback1;

import java.util.List;

import mapping.MappedValue;

import operators.RxFunction;

import rx.RxCompletableSource;
import rx.RxSingleSource;

/**
 * Mapping function that runs the wrapped lambda; the index selects the result type it returns.
 **/
public final class MapFunction implements RxFunction {
    /**
     * Selects the cast applied to the lambda result; indices above 28 fall through to the List
     * cast.
     */
    public final int index;

    public final Callback1 mapper;

    /**
     * Every index stores the mapper the same way; the switch has only a default branch.
     */
    public MapFunction(Callback1 mapper, int index) {
        this.index = index;
        switch (index) {
            default:
                this.mapper = mapper;
                return;
        }
    }

    /**
     * Each cast is checked only at run time: a different result type throws ClassCastException,
     * and null passes through.
     */
    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                // Index 0 serves ImageCache, whose loader turns each URL into a delayed preload
                // stream.
                return ImageCache.invokeLoader(this.mapper, obj);
            case 1:
                {
                    Callback1 mapper = this.mapper;
                    return (ColorType) mapper.invoke(obj);
                }
            case 2:
                {
                    Callback1 mapper = this.mapper;
                    return (DrawableBackgroundType) mapper.invoke(obj);
                }
            case 3:
                {
                    Callback1 mapper = this.mapper;
                    return (ThemeType) mapper.invoke(obj);
                }
            case 4:
                {
                    Callback1 mapper = this.mapper;
                    // Indices 4, 7, 10, 21, 23 and 26 all expect an RxCompletableSource.
                    return (RxCompletableSource) mapper.invoke(obj);
                }
            case 5:
                {
                    Callback1 mapper = this.mapper;
                    // Indices 5, 6, 8, 9, 11, 12 and the default all cast to the raw List type, so
                    // element types are not checked.
                    return (List) mapper.invoke(obj);
                }
            case 6:
                {
                    Callback1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
            case 7:
                {
                    Callback1 mapper = this.mapper;
                    return (RxCompletableSource) mapper.invoke(obj);
                }
            case 8:
                {
                    Callback1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
            case 9:
                {
                    Callback1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
            case 10:
                {
                    Callback1 mapper = this.mapper;
                    return (RxCompletableSource) mapper.invoke(obj);
                }
            case 11:
                {
                    Callback1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
            case 12:
                {
                    Callback1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
            case 13:
                {
                    Callback1 mapper = this.mapper;
                    // Indices 13 and 20 both expect an RxSingleSource.
                    return (RxSingleSource) mapper.invoke(obj);
                }
            case 14:
                {
                    Callback1 mapper = this.mapper;
                    return (Disposable) mapper.invoke(obj);
                }
            case 15:
                {
                    Callback1 mapper = this.mapper;
                    // Boxed results are returned as objects, so a null Boolean or Integer is not
                    // unboxed here.
                    return (Boolean) mapper.invoke(obj);
                }
            case 16:
                {
                    Callback1 mapper = this.mapper;
                    return (Integer) mapper.invoke(obj);
                }
            case 17:
                {
                    Callback1 mapper = this.mapper;
                    return (MappedValue) mapper.invoke(obj);
                }
            case 18:
                {
                    Callback1 mapper = this.mapper;
                    return (Activity) mapper.invoke(obj);
                }
            case 19:
                {
                    Callback1 mapper = this.mapper;
                    return (String) mapper.invoke(obj);
                }
            case 20:
                {
                    Callback1 mapper = this.mapper;
                    return (RxSingleSource) mapper.invoke(obj);
                }
            case 21:
                {
                    Callback1 mapper = this.mapper;
                    return (RxCompletableSource) mapper.invoke(obj);
                }
            case 22:
                {
                    Callback1 mapper = this.mapper;
                    return (ProviderType) mapper.invoke(obj);
                }
            case 23:
                {
                    Callback1 mapper = this.mapper;
                    return (RxCompletableSource) mapper.invoke(obj);
                }
            case 24:
                {
                    Callback1 mapper = this.mapper;
                    return (CommentList) mapper.invoke(obj);
                }
            case 25:
                {
                    Callback1 mapper = this.mapper;
                    return (Comment) mapper.invoke(obj);
                }
            case 26:
                {
                    Callback1 mapper = this.mapper;
                    return (RxCompletableSource) mapper.invoke(obj);
                }
            case 27:
                {
                    Callback1 mapper = this.mapper;
                    // Indices 27 and 28 both cast to Favorite.
                    return (Favorite) mapper.invoke(obj);
                }
            case 28:
                {
                    Callback1 mapper = this.mapper;
                    return (Favorite) mapper.invoke(obj);
                }
            default:
                {
                    Callback1 mapper = this.mapper;
                    return (List) mapper.invoke(obj);
                }
        }
    }
}
