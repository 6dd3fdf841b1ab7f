/*
 * Holds a third-party logistics trace: the shipment state and the list of stations it passed,
 * placed directly on the response rather than under a data object.
 */
package com.synero.gfresh.response;

import java.util.List;

/**
 * 第三方物流轨迹: State is the shipment state, Traces the stations passed.
 */
public class OtherLogisticCodeTraceResponse extends Response {

    private static final long serialVersionUID = -3420291454363050407L;

    private String State;
    /**
     * Null until setTraces is called, and kept in the order it was set.
     */
    private List<TracesBean> Traces;

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public List<TracesBean> getTraces() {
        return Traces;
    }

    public void setTraces(List<TracesBean> Traces) {
        this.Traces = Traces;
    }

    /**
     * One stop on the route, giving when it was accepted and where, both as raw text.
     */
    public static class TracesBean {

        private String AcceptTime;
        private String AcceptStation;

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }
    }
}
