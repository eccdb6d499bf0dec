package app.logging2;

import app.logging.Logger2;
import org.slf4j.LoggerFactory;

import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class SerializableLogger implements Logger2, Serializable {
    private static final long serialVersionUID = 7535258609338176893L;

    @Override
    public String getName() {
        return null;
    }

    /**
     * On deserialization the stream copy is replaced by the logger LoggerFactory returns for getName(),
     * which is null unless a subclass overrides it.
     */
    public Object readResolve() throws ObjectStreamException {
        return LoggerFactory.getLogger(getName());
    }
}
