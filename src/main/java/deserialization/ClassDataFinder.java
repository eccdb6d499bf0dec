/*
 * Indexes a package's class protos by ClassId once, at construction, and answers lookups from that
 * index. findClass combines a found proto with the shared name resolver, the metadata version and
 * the class's source element into a new ClassData.
 */
package deserialization;

import collections.CollectionUtils;
import com.google.common.collect.Maps;
import descriptors.SourceElement;
import functions.Function1;
import intrinsics.Intrinsics;
import metadata.BinaryVersion;
import metadata.NameResolver;
import names.ClassId;
import naming.NameResolverUtils;
import proto.ClassProto;
import proto.PackageProto;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ClassDataFinder implements ClassDataProvider {
    public final NameResolver nameResolver;
    public final BinaryVersion metadataVersion;
    public final Function1<ClassId, SourceElement> classSource;
    /**
     * Insertion-ordered map from resolved ClassId to its proto; if two protos resolve to the same
     * ClassId, the later one replaces the earlier value.
     */
    public final Map<ClassId, ClassProto> classProtos;

    public ClassDataFinder(final PackageProto proto, final NameResolver nameResolver, final BinaryVersion metadataVersion, final Function1<? super ClassId, ? extends SourceElement> classSource) {
        this.nameResolver = nameResolver;
        this.metadataVersion = metadataVersion;
        this.classSource = (Function1<ClassId, SourceElement>) classSource;
        final List<ClassProto> list = proto.classList;
        Intrinsics.checkNotNullExpressionValue(list, "proto.class_List");
        // The initial capacity comes from the class count and is never below 16; e.g. an empty
        // class list still gets capacity 16.
        final int n = Maps.capacity(CollectionUtils.collectionSizeOrDefault(list, 10));
        int n2 = 16;
        if (n >= 16) {
            n2 = n;
        }
        final LinkedHashMap<ClassId, ClassProto> linkedHashMap = new LinkedHashMap<ClassId, ClassProto>(n2);
        for (final ClassProto classProto : list) {
            linkedHashMap.put(NameResolverUtils.getClassId(this.nameResolver, classProto.fqName), classProto);
        }
        this.classProtos = linkedHashMap;
    }


    @Override
    public ClassData findClass(final ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        final ClassProto classProto = this.classProtos.get(classId);
        if (classProto == null) {
            // An unknown id gives null rather than throwing, and classSource is not called for it.
            return null;
        }
        // A new ClassData is built on every call, and classSource is invoked each time.
        return new ClassData(this.nameResolver, classProto, this.metadataVersion, this.classSource.invoke(classId));
    }
}
