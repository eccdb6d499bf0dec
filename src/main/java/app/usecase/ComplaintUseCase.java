/*
 * Sends a complaint about an idea. ComplaintIdeaParams carries the idea id, the text (which may be
 * null) and the complaint type. execute hands these to the idea repository's reportIdea and sets
 * the resulting Completable to subscribe on the provider's io scheduler. getKoin returns the
 * global Koin instance from GlobalContext.
 */
package app.usecase;

import ai.treep.domain.model.type.ComplaintType;

import app.data.api.IdeaRepository;

import app.ideas.core.TextJoiner;

import app.util.mapping.SchedulerProvider;

import org.koin.core.Koin;

import io.reactivex.Completable;

import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;

public final class ComplaintUseCase implements KoinComponent {
    public final SchedulerProvider schedulersProvider;
    public final IdeaRepository ideaGateway;

    /**
     * Value object whose equals, hashCode and toString all cover the same three fields.
     */
    public static final class ComplaintIdeaParams {
        public final long ideaId;
        public final String text;
        public final ComplaintType type;

        public ComplaintIdeaParams(long j, String str, ComplaintType complaintType) {
            this.ideaId = j;
            this.text = str;
            this.type = complaintType;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ComplaintIdeaParams)) {
                return false;
            }
            ComplaintIdeaParams complaintIdeaParams = (ComplaintIdeaParams) obj;
            // Text is compared null-safely through Intrinsics.areEqual and type by reference, so
            // two params with null text and the same id and type are equal.
            return this.ideaId == complaintIdeaParams.ideaId && Intrinsics.areEqual(this.text, complaintIdeaParams.text) && this.type == complaintIdeaParams.type;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Computed as type hash + (idHash * 31 + textHash) * 31. Here idHash XORs the long's
            // two halves and null text counts as 0, so id 1 with null text gives type hash + 961.
            // A null type throws NullPointerException here.
            return this.type.hashCode() + (((int) (this.ideaId ^ (this.ideaId >>> 32))) * 31 + (this.text == null ? 0 : this.text.hashCode())) * 31;
        }

        @Override // java.lang.Object
        public String toString() {
            long j = this.ideaId;
            String str = this.text;
            ComplaintType complaintType = this.type;
            // TextJoiner.join starts the text from the id and text parts; the type and closing
            // parenthesis are appended to the builder it returns.
            return TextJoiner.join("ComplaintIdeaParams(id=", j, ", text=", str).append(", type=").append(complaintType).append(")").toString();
        }
    }

    public ComplaintUseCase(SchedulerProvider schedulerProvider, IdeaRepository ideaRepository) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(ideaRepository, "ideaGateway");
        this.schedulersProvider = schedulerProvider;
        this.ideaGateway = ideaRepository;
    }

    // Sends the complaint about the idea and runs it on a scheduler from the provider
    public Completable execute(ComplaintIdeaParams params) {
        // The io scheduler applies only when a caller subscribes to the returned Completable; this
        // method does not subscribe itself.
        return ideaGateway.reportIdea(params.ideaId, params.text, params.type).subscribeOn(schedulersProvider.io());
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
