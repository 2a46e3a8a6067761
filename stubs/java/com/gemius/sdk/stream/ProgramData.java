// Stand-in for com.gemius.sdk.stream.ProgramData of the Gemius SDK (not served).
package com.gemius.sdk.stream;

public class ProgramData extends StreamData {

    public enum ProgramType {
        AUDIO, VIDEO
    }

    public void setName(String name) {
        put("name", name);
    }

    public void setDuration(Integer duration) {
        put("duration", duration);
    }

    public void setPremiereDate(String premiereDate) {
        put("premiereDate", premiereDate);
    }

    public void setTypology(String typology) {
        put("typology", typology);
    }

    public void setProgramType(ProgramType programType) {
        put("programType", programType == null ? null : programType.name().toLowerCase());
    }

    public void setSeries(String series) {
        put("series", series);
    }
}
