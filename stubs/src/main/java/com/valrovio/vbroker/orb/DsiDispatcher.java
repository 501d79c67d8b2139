/*
 * Stand-in for the vbroker ORB, which is another product and can't be had here. The vbroker ORB
 * lets a dynamic skeleton answer an operation without parameters without calling
 * ServerRequest.arguments; openjdk-orb refuses that. This dispatcher of the stand-in serves the
 * DSI servants of the ORB as the vbroker ORB does and hands everything else on unchanged.
 */
package com.valrovio.vbroker.orb;

import com.sun.corba.se.impl.corba.ServerRequestImpl;
import com.sun.corba.se.impl.protocol.CorbaServerRequestDispatcherImpl;
import com.sun.corba.se.impl.protocol.SpecialMethod;
import com.sun.corba.se.spi.oa.ObjectAdapter;
import com.sun.corba.se.spi.protocol.CorbaMessageMediator;

import org.omg.CORBA.Any;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.NVList;

class DsiDispatcher extends CorbaServerRequestDispatcherImpl
{
    DsiDispatcher(ORB orb)
    {
        super(orb);
    }

    protected CorbaMessageMediator dispatchToServant(Object servant, CorbaMessageMediator req,
                                                     byte[] objectId, ObjectAdapter adapter)
    {
        if (!(servant instanceof DynamicImplementation) || SpecialMethod.getSpecialMethod(req.getOperationName()) != null) {
            return super.dispatchToServant(servant, req, objectId, adapter);
        }
        Request request = new Request(req);
        ((DynamicImplementation) servant).invoke(request);
        return handleDynamicResult(request, req);
    }

    /** Reads an empty argument list when the skeleton gives a result without reading any. */
    private class Request extends ServerRequestImpl
    {
        private boolean _read;
        private boolean _failed;

        Request(CorbaMessageMediator req)
        {
            super(req, orb);
        }

        public void arguments(NVList list)
        {
            _read = true;
            super.arguments(list);
        }

        public void set_result(Any any)
        {
            if (!_read) arguments(orb.create_list(0));
            super.set_result(any);
        }

        public void set_exception(Any any)
        {
            _failed = true;
            super.set_exception(any);
        }

        public Any checkResultCalled()
        {
            if (!_read && !_failed) arguments(orb.create_list(0));
            return super.checkResultCalled();
        }
    }
}
