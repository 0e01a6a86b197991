/*
 * On a 200 response, runs JallaVioClearTask for this member and pet inside one Room transaction
 * and passes the response on with k.b. Other codes return k.a with the server message and write
 * nothing.
 */
package app.post;

import La.k;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;

public final class UserJallaVioMapper implements Pa.c_2 {
        public final long memberId;

        public final long petId;

        public UserJallaVioMapper(long memberId, long petId) {
            this.memberId = memberId;
            this.petId = petId;
        }

        @Override

        public final Object apply(Object obj) {
            ResponseData responseData = (ResponseData) obj;
            if (responseData.getCode() != 200) {
                return k.a(new Throwable(responseData.getMessage()));
            }
            // runInTransaction blocks until both writes finish. An exception from the task rolls
            // them back and propagates out of apply.
            AppDatabase.getInstance().runInTransaction(new JallaVioClearTask(memberId, petId));
            return k.b(responseData);
        }
    }
