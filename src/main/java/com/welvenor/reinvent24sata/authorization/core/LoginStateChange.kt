package com.welvenor.reinvent24sata.authorization.core
